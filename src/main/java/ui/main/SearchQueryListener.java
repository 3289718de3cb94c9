package ui.main;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;
import app.search.SearchFragment;
import app.search.SearchViewModel;

import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import e.f.b.a.f.a.e82;

import k.y.c.i;

public final class SearchQueryListener implements SearchView.m {
    public final MainActivity activity;
    public final SearchView searchView;

    /**
     * Text changes are accepted without acting on them. Only null text leads to the thrown
     * exception.
     */
    @Override
    public boolean a(String str) {
        if (str != null) {
            return true;
        }
        i.a("newText");
        throw null;
    }

    /**
     * A null query throws before anything else runs. Otherwise the query is logged and passed to
     * the search fragment, if one exists.
     */
    @Override
    public boolean b(String str) {
        if (str == null) {
            i.a("query");
            throw null;
        }
        Log.i("query", "" + str);
        SearchFragment searchFragment = this.activity.searchFragment;
        if (searchFragment != null) {
            TextView tvNoData = (TextView) searchFragment.findView(ViewIds.tvNoData);
            i.a((Object) tvNoData, "tvNoData");
            e82.a(tvNoData);
            // The search is requested even when the query repeats. Only a changed query also
            // clears the old items and refreshes the list.
            SearchViewModel searchViewModel = searchFragment.viewModel;
            if (searchViewModel != null) {
                searchViewModel.search(str);
            }
            if (!i.a((Object) str, (Object) searchFragment.currentQuery)) {
                searchFragment.items.clear();
                RecyclerView rvSearch = (RecyclerView) searchFragment.findView(ViewIds.rvSearch);
                i.a((Object) rvSearch, "rvSearch");
                RecyclerView.g adapter = rvSearch.getAdapter();
                if (adapter != null) {
                    adapter.a_4.b();
                }
                // Stored after the clear, so submitting the same text again keeps the current
                // items.
                searchFragment.currentQuery = str;
            }
        }
        // Focus is cleared whether or not a search fragment exists.
        this.searchView.clearFocus();
        return true;
    }

    public SearchQueryListener(MainActivity mainActivity, SearchView searchView2) {
        this.activity = mainActivity;
        this.searchView = searchView2;
    }
}
