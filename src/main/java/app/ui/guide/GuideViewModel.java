/*
 * View-model type that GuideTabsFragment names; adds nothing to BaseViewModel.
 */
package app.ui.guide;

import app.base.BaseViewModel;

public final class GuideViewModel extends BaseViewModel {
}
