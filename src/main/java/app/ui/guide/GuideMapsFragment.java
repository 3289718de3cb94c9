/*
 * Inflates the maps guide layout and, once the view exists, hands each of three drawables through
 * helper calls to an image view. Image views are found through findCachedView, which fills
 * viewCache lazily from the root view. y() empties that cache.
 */
package app.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.HashMap;

import app.base.ViewIds;

import k.y.c.i;

public final class GuideMapsFragment extends Fragment {
    /**
     * Maps each view id to the view found for it; it is created on the first lookup and emptied in
     * y().
     */
    public HashMap viewCache;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            i.a("inflater");
            throw null;
        }
        // Passing false means the inflated view is not attached to viewGroup here; viewGroup only
        // supplies layout parameters.
        return layoutInflater.inflate(R.layout.fragment_guide_maps, viewGroup, false);
    }

    /**
     * Looks up a view of the fragment's root view by id and caches the result.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A stored null counts as a miss, so an id that was not found is searched for again on
        // every call.
        if (view == null) {
            View view1 = I;
            // Nothing is cached on this path, so a later call with the same id can still find the
            // view.
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void y() {
        // Emptying the cache makes later lookups search the current root again rather than return
        // views found earlier.
        G = true;
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guilde_maps_1, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imgMaps1));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guilde_maps_2, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imgMaps2));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guilde_maps_3, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imgMaps3));
    }
}
