/*
 * Ignores the value it receives and instead publishes the absolute path of the file given at
 * construction as the view model's errorPath.
 */
package app.detail.action;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class ErrorPathConsumer implements Consumer {
    public final DetailViewModel viewModel;
    public final File file;

    public ErrorPathConsumer(DetailViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.errorPath.setValue(this.file.getAbsolutePath());
    }
}
