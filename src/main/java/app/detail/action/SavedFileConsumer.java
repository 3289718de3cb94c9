package app.detail.action;

import app.model.catalog.Item;

import java.io.File;

public final class SavedFileConsumer<T> implements m.a.r.c {
    public final DetailViewModel viewModel;
    public final Item item;

    public SavedFileConsumer(DetailViewModel viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    /**
     * The item is marked downloaded in the repository before savedFile is published.
     */
    @Override
    public void a(Object obj) {
        File file = (File) obj;
        Item item = this.item;
        this.viewModel.getRepository().markDownloaded(item);
        this.viewModel.savedFile.setValue(file);
    }
}
