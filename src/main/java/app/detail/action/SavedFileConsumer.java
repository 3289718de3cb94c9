/*
 * Handles a saved file in two steps: it calls the repository's downloadItem for the item bound at
 * construction, then publishes the file to savedFile. If downloadItem throws, savedFile is not
 * updated.
 */
package app.detail.action;

import app.model.catalog.Item;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class SavedFileConsumer implements Consumer {
    public final DetailViewModel viewModel;
    public final Item item;

    public SavedFileConsumer(DetailViewModel viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void accept(Object obj) {
        File file = (File) obj;
        this.viewModel.getRepository().downloadItem(item);
        this.viewModel.savedFile.setValue(file);
    }
}
