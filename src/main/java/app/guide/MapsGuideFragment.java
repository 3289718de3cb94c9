/*
 * Shows the maps guide page. It inflates a fixed layout and, once the view exists, loads three
 * drawables into its image views through Glide. Each image view is found through a lazy id cache.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fxc.minecraftpe.mcpe.modmaster.R;


import java.util.HashMap;

public final class MapsGuideFragment extends Fragment {
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves the view unattached, because the fragment container adds it itself.
        return layoutInflater.inflate(R.layout.fragment_guide_maps, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Glide.with(this) ties each load to this fragment's lifecycle, so loads stop when the
        // page goes away.
        Glide.with(this).load(R.drawable.guilde_maps_1).into((ImageView) findCachedView(R.id.imgMaps1));
        Glide.with(this).load(R.drawable.guilde_maps_2).into((ImageView) findCachedView(R.id.imgMaps2));
        Glide.with(this).load(R.drawable.guilde_maps_3).into((ImageView) findCachedView(R.id.imgMaps3));
    }

    // Looks up a view by id once and caches it until the view is destroyed.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no view yet, this returns null without caching. A null from findViewById is
            // stored but reads as a miss, so it is retried on the next call.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
