/*
 * Dagger factory that builds a new QuestionViewModel on every get call and fills its repository
 * and schedulerProvider fields from the two injected providers. Each call asks both providers
 * again, so whether view models share a repository or scheduler instance depends on how those
 * providers are scoped.
 */
package app.question;

import app.item.repository.ItemRepository;
import app.schedulers.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModelFactory implements Factory<QuestionViewModel> {
    public final Provider<ItemRepository> repositoryProvider;
    public final Provider<AppSchedulers> schedulersProvider;

    @Override
    public QuestionViewModel get() {
        QuestionViewModel viewModel = new QuestionViewModel();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulersProvider.get();

        return viewModel;
    }

    public QuestionViewModelFactory(Provider<ItemRepository> repositoryProvider, Provider<AppSchedulers> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
