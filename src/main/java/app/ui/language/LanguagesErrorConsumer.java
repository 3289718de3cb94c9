/*
 * Error path of the language load: it only sets loading to false and leaves any previously shown
 * languages in place.
 */
package app.ui.language;

public final class LanguagesErrorConsumer<T> implements m.a.r.c {
    public final LanguageViewModel viewModel;

    public LanguagesErrorConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    @Override
    public final void a(Object obj) {
        this.viewModel.loadingLiveData.a(false);
    }
}
