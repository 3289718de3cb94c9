/*
 * Publishes a DownloadProgress's progress to the view model as an int. If progress is a
 * floating-point type, the cast truncates it, so 42.9 becomes 42.
 */
package app.detail.action;

import app.model.catalog.DownloadProgress;

import io.reactivex.functions.Consumer;

public final class ProgressForwarder implements Consumer {
    public final DetailViewModel viewModel;

    public ProgressForwarder(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.progress.setValue((int) ((DownloadProgress) obj).progress);
    }
}
