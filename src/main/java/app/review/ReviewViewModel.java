/*
 * Empty view model for the review screen; it adds no fields or methods to BaseViewModel.
 */
package app.review;

import app.base.BaseViewModel;

public final class ReviewViewModel extends BaseViewModel {
}
