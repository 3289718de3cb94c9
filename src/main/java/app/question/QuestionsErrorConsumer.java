/*
 * Error callback for the FAQ load. It only turns the loading flag off, so the questions value and
 * the list on screen keep what they already had.
 */
package app.question;

import io.reactivex.functions.Consumer;

public final class QuestionsErrorConsumer<T> implements Consumer<Throwable> {
    public final QuestionViewModel viewModel;

    @Override
    public void accept(Throwable throwable) {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
    }

    public QuestionsErrorConsumer(QuestionViewModel questionViewModel) {
        this.viewModel = questionViewModel;
    }
}
