/*
 * Success path of the language load: it sets loading to false first, then passes the received list
 * to languagesLiveData.
 */
package app.ui.language;

import java.util.List;

public final class LanguagesSuccessConsumer<T> implements m.a.r.c {
    public final LanguageViewModel viewModel;

    public LanguagesSuccessConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        this.viewModel.loadingLiveData.a(false);
        this.viewModel.languagesLiveData.a(list);
    }
}
