/*
 * Connects the activity's SearchView to its SearchFragment. One callback only accepts text. The
 * other logs the submitted query and asks the fragment's view model to search. When the query
 * differs from the last one, it also empties the fragment's display list and records the query.
 * Focus then leaves the search view.
 */
package app.menu;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.search.ui.SearchFragment;
import app.ui.search.SearchViewModel;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import e.f.b.a.f.a.t72;

public final class SearchQueryListener implements SearchView.m_2 {
    public final MainActivity activity;
    public final SearchView searchView;

    public SearchQueryListener(MainActivity mainActivity, SearchView searchView2) {
        this.activity = mainActivity;
        this.searchView = searchView2;
    }

    /**
     * Accepts every text value and does nothing with it. A null argument never reaches the return,
     * because the branch ends in throw null.
     */
    @Override
    public boolean a(String str) {
        if (str == null) {
            o.k.c.g.a("newText");
            throw null;
        }
        return true;
    }

    /**
     * Also ends in throw null for a null query. With no searchFragment on the activity, the method
     * only logs, clears focus and returns true.
     */
    @Override
    public boolean b(String str) {
        if (str == null) {
            o.k.c.g.a("query");
            throw null;
        }
        Log.i("query", str + "");
        SearchFragment searchFragment = this.activity.searchFragment;
        if (searchFragment != null) {
            TextView textView = (TextView) searchFragment.findCachedView(ViewIds.tvNoData);
            o.k.c.g.a(textView, "tvNoData");
            t72.a(textView);
            SearchViewModel viewModel = searchFragment.viewModel;
            if (viewModel != null) {
                viewModel.search(str);
            }
            // Worked case: submitting "abc" twice calls viewModel.search both times, but only the
            // first submit empties displayItems and sets query. The second finds query equal and
            // keeps the current items.
            if (!str.equals(searchFragment.query)) {
                searchFragment.displayItems.clear();
                RecyclerView recyclerView = (RecyclerView) searchFragment.findCachedView(ViewIds.rvSearch);
                o.k.c.g.a(recyclerView, "rvSearch");
                RecyclerView.g adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.a_4.b();
                }
                searchFragment.query = str;
            }
        }
        // Runs on every submit, whether or not a fragment was found.
        this.searchView.clearFocus();
        return true;
    }
}
