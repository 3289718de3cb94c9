package app.question;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

import e.f.b.a.f.a.e82;

import java.util.List;

/**
 * Refills fragment.questions in place instead of replacing it, so the list object that setView
 * handed to the adapter keeps its contents current.
 */
public final class QuestionListObserver<T> implements Observer<T> {
    public final QuestionFragment fragment;

    @Override
    public void onChanged(T t) {
        // A null value would throw in addAll.
        List list = (List) t;
        List questions = this.fragment.questions;
        questions.clear();
        questions.addAll(list);
        if (this.fragment.questions.size() > 0) {
            TextView textView = (TextView) this.fragment.findCachedView(ViewIds.tvNoData);
            e82.a(textView);
        } else {
            TextView textView2 = (TextView) this.fragment.findCachedView(ViewIds.tvNoData);
            e82.c(textView2);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.rvQuestion);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Skip the refresh when no adapter has been set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public QuestionListObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
