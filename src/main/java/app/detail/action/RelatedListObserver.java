package app.detail.action;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.List;

public final class RelatedListObserver<T> implements k.p.p_2 {
    public final DetailActivity activity;

    public RelatedListObserver(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;

        // Nothing happens if the fragment is gone.
        l.a<DetailFragment> fragment = activity.detailFragment;
        if (fragment != null) {
            DetailFragment fragment2 = fragment.get();

            if (fragment2 != null) {
                List items = fragment2.items;

                // The fragment keeps its own list instance; only its contents are replaced.
                items.clear();
                items.addAll(list);

                RecyclerView recyclerView = (RecyclerView) fragment2.findCachedView(ViewIds.rvRelated);

                RecyclerView.g adapter = recyclerView.getAdapter();

                // The refresh is skipped when no adapter is attached yet.
                if (adapter != null) {
                    adapter.a_4.b();
                }

                // Ads load only for users who are not premium, and only after the list has been
                // filled.
                if (!Pref.INSTANCE.isPremium()) {
                    fragment2.loadAds();
                }
            }
        }
    }
}
