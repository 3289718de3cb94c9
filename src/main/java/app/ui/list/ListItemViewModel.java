/*
 * Adds nothing to BaseViewModel; ListItemViewModelFactory fills its repository and scheduler
 * fields.
 */
package app.ui.list;

import app.base.BaseViewModel;

public final class ListItemViewModel extends BaseViewModel {
}
