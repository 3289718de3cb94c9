/*
 * Splash screen view model with no members beyond those of BaseViewModel.
 */
package app.ui.splash;

import app.base.BaseViewModel;

public final class SplashPresenter extends BaseViewModel {
}
