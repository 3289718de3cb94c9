/*
 * Empty view model that only fills the type GuideTabsFragment asks for.
 */
package app.guide;

import app.base.BaseViewModel;

public final class GuideViewModel extends BaseViewModel {
}
