package app.detail.action;

public final class ErrorMessageConsumer<T> implements m.a.r.c {
    public final DetailViewModel viewModel;

    public ErrorMessageConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Publishes only the message. If getMessage() returns null, that null is passed on as is.
     */
    @Override
    public void a(Object obj) {
        Throwable previous = (Throwable) obj;
        this.viewModel.errorMessage.setValue(previous.getMessage());
    }
}
