/*
 * Applies a new FAQ list to QuestionFragment. It copies the entries into the fragment's own
 * questions list, shows the no-data label only when that list is empty, and tells the RecyclerView
 * adapter to redraw.
 */
package app.question;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

public final class QuestionListObserver<T> implements Observer<T> {
    public final QuestionFragment fragment;

    @Override
    public void onChanged(T t) {
        List list = (List) t;
        List questions = this.fragment.questions;
        // Clearing before addAll replaces the old entries instead of appending to them: a reload
        // of 3 entries over 5 leaves 3, not 8.
        questions.clear();
        questions.addAll(list);
        if (this.fragment.questions.size() > 0) {
            this.fragment.findCachedView(R.id.tvNoData).setVisibility(View.GONE);
        } else {
            this.fragment.findCachedView(R.id.tvNoData).setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.rvQuestion);

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public QuestionListObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
