/*
 * Handles a failed language load by clearing only the loading flag, so the spinner hides and the
 * list stays as it was. The error itself is dropped.
 */
package ui.language;

import io.reactivex.functions.Consumer;

public final class LanguagesErrorConsumer<T> implements Consumer {
    public final LanguageViewModel viewModel;

    public LanguagesErrorConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    @Override
    public void accept(Object o) {
        this.viewModel.loadingData.setValue(false);

    }
}
