package ui.language;

public final class LanguagesErrorConsumer<T> implements s.a.s.d {
    public final LanguageViewModel viewModel;

    public LanguagesErrorConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    /**
     * On failure only the loading flag is reset. The language list keeps whatever it held.
     */
    @Override
    public void a(Object o) {
        this.viewModel.loadingData.a(Boolean.valueOf(false));
    }
}
