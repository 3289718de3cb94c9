/*
 * Holds the two observable values that QuestionFragment watches: the FAQ list, and a loading flag
 * that the fragment's load pipeline turns on and off.
 */
package app.question;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.menu.FaqEntry;

import java.util.List;

public final class QuestionViewModel extends BaseViewModel {
    public final LiveValue<List<FaqEntry>> questions = new LiveValue<>();
    public final LiveValue<Boolean> loading = new LiveValue<>();
}
