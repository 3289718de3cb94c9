/*
 * Empty view model for the splash package; it adds nothing to BaseViewModel.
 */
package app.splash;

import app.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
}
