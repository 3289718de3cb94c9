/*
 * Listens to the main activity's SearchView. Typed text is accepted without any action, and a
 * submitted query runs a search in the activity's SearchFragment. On submit it hides the no-data
 * text and asks the fragment's SearchViewModel to search. If the query differs from the fragment's
 * current keyword, it also empties the shown results, redraws the list and records the query as
 * the new keyword.
 */
package ui.main;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchFragment;
import app.search.SearchViewModel;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public final SearchView searchView;

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any non-null text returns true and does nothing else. Null text throws through the
        // Kotlin parameter check.
        if (newText != null) {
            return true;
        }
        Intrinsics.checkParameterIsNotNull(null, "newText");
        throw null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query == null) {
            Intrinsics.checkParameterIsNotNull(null, "query");
            throw null;
        }
        Log.i("query", "" + query);
        SearchFragment searchFragment = this.activity.searchFragment;
        if (searchFragment != null) {
            // requireView throws if the search fragment has no view at this point.
            TextView tvNoData = (TextView) searchFragment.requireView().findViewById(R.id.tvNoData);
            Intrinsics.checkExpressionValueIsNotNull(tvNoData, "tvNoData");
            tvNoData.setVisibility(View.GONE);
            SearchViewModel searchViewModel = searchFragment.getViewModel();
            if (searchViewModel != null) {
                searchViewModel.searchItem(query);
            }
            // Results are cleared only when the keyword changes. Resubmitting the same query keeps
            // the current list on screen while searchItem runs again.
            if (!Intrinsics.areEqual(query, searchFragment.getCurrentKeyword())) {
                searchFragment.getDisplayList().clear();
                RecyclerView rvSearch = (RecyclerView) searchFragment.requireView().findViewById(R.id.rvSearch);
                Intrinsics.checkExpressionValueIsNotNull(rvSearch, "rvSearch");
                RecyclerView.Adapter adapter = rvSearch.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                searchFragment.setCurrentKeyword(query);
            }
        }
        this.searchView.clearFocus();
        // Returning true marks the submit as handled, so the SearchView skips its own default
        // action for it.
        return true;
    }

    public SearchQueryListener(MainActivity mainActivity, SearchView searchView) {
        this.activity = mainActivity;
        this.searchView = searchView;
    }
}
