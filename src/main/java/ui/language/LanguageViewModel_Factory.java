package ui.language;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

public final class LanguageViewModel_Factory implements r.c.b {
    public final t.a.a<ItemRepository> repositoryProvider;
    public final t.a.a<AppSchedulers> schedulersProvider;

    public LanguageViewModel_Factory(t.a.a<ItemRepository> repositoryProvider, t.a.a<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Every call builds a new view model. It pulls a repository and a scheduler provider from the
     * providers each time before returning.
     */
    @Override
    public Object get() {
        LanguageViewModel languageViewModel = new LanguageViewModel();
        t.a.a<ItemRepository> repository = this.repositoryProvider;
        t.a.a<AppSchedulers> schedulers = this.schedulersProvider;
        languageViewModel.repository = repository.get();
        languageViewModel.schedulerProvider = schedulers.get();
        return languageViewModel;
    }
}
