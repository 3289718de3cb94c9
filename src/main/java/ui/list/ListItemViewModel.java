/*
 * Adds no state or methods beyond what BaseViewModel provides.
 */
package ui.list;

import app.base.BaseViewModel;

public final class ListItemViewModel extends BaseViewModel {
}
