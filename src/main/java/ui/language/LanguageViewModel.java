/*
 * Keeps the loaded language list and the loading flag that the load consumers write and the
 * fragment observes.
 */
package ui.language;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.menu.LanguageEntry;

import java.util.List;

public final class LanguageViewModel extends BaseViewModel {
    public final LiveValue<List<LanguageEntry>> languagesData = new LiveValue<>();
    public final LiveValue<Boolean> loadingData = new LiveValue<>();
}
