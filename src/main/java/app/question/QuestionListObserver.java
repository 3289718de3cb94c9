package app.question;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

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
            TextView textView = (TextView) this.fragment.findCachedView(R.id.tvNoData);
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = (TextView) this.fragment.findCachedView(R.id.tvNoData);
            textView2.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.rvQuestion);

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
