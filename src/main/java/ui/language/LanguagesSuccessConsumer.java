/*
 * Receives the loaded languages on the main scheduler, hides the loading view first and then
 * publishes the list to languagesData for LanguagesObserver.
 */
package ui.language;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LanguagesSuccessConsumer<T> implements Consumer {
    public final LanguageViewModel viewModel;

    public LanguagesSuccessConsumer(LanguageViewModel languageViewModel) {
        this.viewModel = languageViewModel;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        this.viewModel.loadingData.setValue(false);
        this.viewModel.languagesData.setValue(list);

    }
}
