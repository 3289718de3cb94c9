/*
 * Publishes a thrown error's message as the view model's errorMessage; if the Throwable was
 * created without a message, null is published.
 */
package app.detail.action;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
    public final DetailViewModel viewModel;

    public ErrorMessageConsumer(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        this.viewModel.errorMessage.setValue(error.getMessage());
    }
}
