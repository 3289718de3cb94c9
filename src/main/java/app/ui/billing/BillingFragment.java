package app.ui.billing;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

/**
 * The fragment AppComponent binds under MainActivity; nothing opens it, so it holds only what
 * the component injects.
 */
public final class BillingFragment extends DaggerFragment {
    public ViewModelProvider.Factory viewModelFactory;
}
