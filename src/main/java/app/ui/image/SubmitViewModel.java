package app.ui.image;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; SubmitViewModelFactory fills its fields.
 */
public final class SubmitViewModel extends BaseViewModel {
}
