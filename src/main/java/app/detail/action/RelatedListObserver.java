/*
 * Rebuilds the fragment's related list whenever a new list of items arrives. It refills the
 * fragment's list with one ItemDownloadAction per Item and tells the RecyclerView's adapter to
 * redraw everything. For non-premium users it then asks the fragment to load ads. The whole update
 * is dropped when the lazy holder or its fragment is null.
 */
package app.detail.action;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.ItemDownloadAction;
import app.model.catalog.Item;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import dagger.Lazy;

import java.util.List;

public final class RelatedListObserver implements Observer {
    public final DetailActivity activity;

    public RelatedListObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;

        Lazy<DetailFragment> lazyFragment = activity.detailFragment;
        if (lazyFragment != null) {
            DetailFragment fragment = lazyFragment.get();

            if (fragment != null) {
                List items = fragment.getItems();

                // The list is cleared and refilled in place rather than replaced, which is why the
                // adapter must be told the data changed; duplicates in the input are kept.
                items.clear();
                for (Object item : list) items.add(new ItemDownloadAction((Item) item));

                RecyclerView recyclerView = fragment.requireView().findViewById(R.id.rvRelated);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                if (!Pref.INSTANCE.isPremium()) {
                    fragment.loadAds();
                }
            }
        }
    }
}
