/*
 * Success callback for the FAQ load, which QuestionFragment runs on the main scheduler. It turns
 * loading off first and then publishes the loaded list to the questions value.
 */
package app.question;

import app.menu.FaqEntry;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class QuestionsSuccessConsumer<T> implements Consumer<List<FaqEntry>> {
    public final QuestionViewModel viewModel;

    @Override
    public void accept(List<FaqEntry> list) {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
        this.viewModel.questions.setValue(list);
    }

    public QuestionsSuccessConsumer(QuestionViewModel questionViewModel) {
        this.viewModel = questionViewModel;
    }
}
