package app.detail.action;

import app.model.catalog.DownloadProgress;

public final class ProgressForwarder<T> implements m.a.r.c {
    public final DetailViewModel viewModel;

    public ProgressForwarder(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object obj) {
        // Fractional progress is truncated by the int cast. For example, 42.9 becomes 42.
        this.viewModel.progress.setValue(Integer.valueOf((int) ((DownloadProgress) obj).progress));
    }
}
