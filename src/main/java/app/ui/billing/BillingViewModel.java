package app.ui.billing;

import app.base.BaseViewModel;

/**
 * The view model AppComponent keys for BillingFragment; it adds nothing to BaseViewModel.
 */
public final class BillingViewModel extends BaseViewModel {
}
