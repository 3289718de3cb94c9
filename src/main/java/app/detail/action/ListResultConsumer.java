package app.detail.action;

import app.model.catalog.Addon;

public final class ListResultConsumer<T> implements m.a.r.c {
    public final DetailViewModel viewModel;

    public ListResultConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Publishes the Addon's items as the related list, replacing any earlier value.
     */
    @Override
    public void a(Object obj) {
        this.viewModel.relatedItems.setValue(((Addon) obj).items);
    }
}
