/*
 * Shows the mods guide page. After inflation it loads nine drawables into image views with Glide
 * and wires a download button that opens a store page in whichever app handles the VIEW intent.
 * Every view is fetched by id through a lazy cache that onDestroyView empties.
 */
package app.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fxc.minecraftpe.mcpe.modmaster.R;


import java.util.HashMap;

public final class ModsGuideFragment extends Fragment {
    /**
     * Cache of views keyed by boxed id; it stays null until the first lookup.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_guide_mods, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // This runs in onViewCreated because the lookups need getView(), which is already set by
        // then.
        Glide.with(this).load(R.drawable.guidle_mod_0).into((ImageView) findCachedView(R.id.imageView0));
        Glide.with(this).load(R.drawable.guide_1).into((ImageView) findCachedView(R.id.imageView1));
        Glide.with(this).load(R.drawable.guide_2).into((ImageView) findCachedView(R.id.imageView2));
        Glide.with(this).load(R.drawable.guide_3).into((ImageView) findCachedView(R.id.imageView3));
        Glide.with(this).load(R.drawable.guidle_mod_4).into((ImageView) findCachedView(R.id.imageView4));
        Glide.with(this).load(R.drawable.guidle_mod_5).into((ImageView) findCachedView(R.id.imageView5));
        // The same guide_6 drawable fills both imageView6 and imageViews6.
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageView6));
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageViews6));
        Glide.with(this).load(R.drawable.guide_7).into((ImageView) findCachedView(R.id.imageView7));
        // Opens the launcher's store page.
        findCachedView(R.id.btnDownloadBlockLauncher).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An implicit VIEW intent with a web URI lets the system pick the handling app;
                // startActivity throws ActivityNotFoundException if none exists.
                ModsGuideFragment.this.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=net.zhuoweizhang.mcpelauncher")));
            }
        });
    }

    // Looks up a view by id once and caches it until the view is destroyed.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // Returns null before the view exists and caches nothing in that case.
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
        // Drops references to the destroyed view tree, so a recreated view is looked up fresh.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
