package app.ui.image;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; ImagePresenter_Factory fills its fields.
 */
public final class ImagePresenter extends BaseViewModel {
}
