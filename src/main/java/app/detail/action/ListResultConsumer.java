/*
 * Takes an Addon result and publishes its items list as the view model's relatedItems value.
 */
package app.detail.action;

import app.model.catalog.Addon;

import io.reactivex.functions.Consumer;

public final class ListResultConsumer implements Consumer {
    public final DetailViewModel viewModel;

    public ListResultConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.relatedItems.setValue(((Addon) obj).items);
    }
}
