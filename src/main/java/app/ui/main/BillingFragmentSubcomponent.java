package app.ui.main;

import dagger.android.AndroidInjector;

import app.ui.billing.BillingFragment;

/**
 * Typed on BillingFragment; the nested Builder adds no members of its own.
 */
public interface BillingFragmentSubcomponent extends AndroidInjector<BillingFragment> {

  abstract class Builder extends AndroidInjector.Builder<BillingFragment> {
  }
}
