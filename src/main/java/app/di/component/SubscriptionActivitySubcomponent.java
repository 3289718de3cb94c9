package app.di.component;

import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SubscriptionActivity; AppComponent builds it through the nested Builder.
 */
public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {

  abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {
  }
}
