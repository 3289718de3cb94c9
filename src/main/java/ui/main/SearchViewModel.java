/*
 * View model for search with no state beyond what BaseViewModel provides.
 */
package ui.main;

import app.base.BaseViewModel;

public final class SearchViewModel extends BaseViewModel {

}
