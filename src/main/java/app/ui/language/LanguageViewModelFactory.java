/*
 * Provider-style factory: each get builds a new LanguageViewModel and fills in its repository and
 * scheduler provider by calling repositoryProvider and schedulersProvider again.
 */
package app.ui.language;

import app.billing.di.SchedulerProvider;
import app.item.repository.ItemRepository;

/**
 * Builds a new LanguageViewModel on every get. schedulersProvider supplies the
 * SchedulerProvider.
 */
public final class LanguageViewModelFactory implements l.c.b {
    public final n.a.a<SchedulerProvider> schedulersProvider;
    /**
     * Supplies the ItemRepository assigned to each new view model.
     */
    public final n.a.a<ItemRepository> repositoryProvider;

    public LanguageViewModelFactory(n.a.a<ItemRepository> repositoryProvider, n.a.a<SchedulerProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        LanguageViewModel languageViewModel = new LanguageViewModel();
        // Both fields are assigned after the constructor returns, so LanguageViewModel's
        // constructor cannot rely on repository or schedulerProvider.
        languageViewModel.repository = (ItemRepository) this.repositoryProvider.get();
        languageViewModel.schedulerProvider = (SchedulerProvider) this.schedulersProvider.get();
        return languageViewModel;
    }
}
