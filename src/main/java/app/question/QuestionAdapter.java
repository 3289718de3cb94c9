/*
 * Binds FAQ entries to rows: onCreateViewHolder inflates item_question, and onBindViewHolder
 * writes the entry at that position into the question and answer text views.
 */
package app.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.menu.FaqEntry;

import java.util.List;

/**
 * Shows each FAQ entry's question and answer. It holds the fragment's own list, which
 * QuestionListObserver refills in place.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    /**
     * Shared with the owner, not copied; after the list changes in place, the owner must notify
     * the adapter for rows to update.
     */
    public final List<FaqEntry> questions;

    public QuestionAdapter(List<FaqEntry> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        FaqEntry entry = this.questions.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvQuestion)).setText(entry.question);
        ((TextView) holder.itemView.findViewById(R.id.tvAnswer)).setText(entry.answer);
    }

    /**
     * Keeps no view references, so each bind looks up both text views again.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public QuestionViewHolder(View view) {
            super(view);
        }
    }
}
