package ui.language;

import java.util.List;

public final class LanguagesSuccessConsumer<T> implements s.a.s.d {
    public final LanguageViewModel viewModel;

    public LanguagesSuccessConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    /**
     * Clears the loading flag before publishing the list, so observers see loading end before the
     * new languages arrive.
     */
    @Override
    public void a(Object o) {
        List list = (List) o;
        this.viewModel.loadingData.a(Boolean.valueOf(false));
        this.viewModel.languagesData.a(list);
    }
}
