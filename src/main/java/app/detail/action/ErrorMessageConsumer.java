package app.detail.action;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer<T> implements Consumer {
    public final DetailViewModel viewModel;

    public ErrorMessageConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Publishes only the message. If getMessage() returns null, that null is passed on as is.
     */
    @Override
    public void accept(Object obj) {
        Throwable previous = (Throwable) obj;
        this.viewModel.errorMessage.setValue(previous.getMessage());
    }
}
