/*
 * View model for the menu with no members of its own beyond what BaseViewModel provides.
 */
package app.menu;

import app.base.BaseViewModel;

public final class MenuViewModel extends BaseViewModel {
}
