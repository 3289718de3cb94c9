/*
 * Holds the two live values LanguageFragment observes: the loaded language list and a loading
 * flag, both set by the load consumers.
 */
package app.ui.language;

import app.base.BaseViewModel;
import app.billing.SingleLiveEvent;
import app.model.catalog.Language;

import java.util.List;

public final class LanguageViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Language>> languagesLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();
}
