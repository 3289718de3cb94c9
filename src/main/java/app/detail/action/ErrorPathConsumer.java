package app.detail.action;

import java.io.File;

public final class ErrorPathConsumer<T> implements m.a.r.c {
    public final DetailViewModel viewModel;
    public final File file;

    public ErrorPathConsumer(DetailViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    /**
     * The Throwable is dropped. Only the absolute path of this file is published.
     */
    @Override
    public void a(Object obj) {
        Throwable previous = (Throwable) obj;
        this.viewModel.errorPath.setValue(this.file.getAbsolutePath());
    }
}
