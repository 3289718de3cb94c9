package app.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.HashMap;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class GuideMapsFragment extends Fragment {
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater ends in an exception instead of inflating.
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        // false: the fragment manager attaches the returned view itself, so attaching here too
        // would add it twice.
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
        // A stored null reads as a miss, so a missing id is looked up again each call.
        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = viewCache;
        // Cleared so later lookups cannot return views of an old layout.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view ends in an exception before any image is loaded.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        Glide.with(this).load(R.drawable.guilde_maps_1).into((ImageView) findCachedView(R.id.imgMaps1));
        Glide.with(this).load(R.drawable.guilde_maps_2).into((ImageView) findCachedView(R.id.imgMaps2));
        Glide.with(this).load(R.drawable.guilde_maps_3).into((ImageView) findCachedView(R.id.imgMaps3));
    }
}
