/*
 * Shows the textures guide page. After inflation it loads eleven drawables into image views with
 * Glide, several of them shared with the mods page, and wires a download button to the same store
 * page. Views come from a lazy id cache, which onDestroyView clears so a new view tree is never
 * served stale widgets.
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

public final class TexturesGuideFragment extends Fragment {
    /**
     * Maps a boxed view id to its View; allocated on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated unattached; the fragment container adds the view.
        return layoutInflater.inflate(com.fxc.minecraftpe.mcpe.modmaster.R.layout.fragment_guide_textures, viewGroup, false);
    }

    /**
     * The image ids are shared with the mods page (R.id), but they resolve against this
     * fragment's layout. imageView6 and imageViews6 both show guide_6. A missing id gives null to
     * into().
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Glide.with(this).load(R.drawable.guide_1).into((ImageView) findCachedView(R.id.imageView1));
        Glide.with(this).load(R.drawable.guide_2).into((ImageView) findCachedView(R.id.imageView2));
        Glide.with(this).load(R.drawable.guide_3).into((ImageView) findCachedView(R.id.imageView3));
        // Slots 4 and 5 load texture drawables, while slots 1 to 3, 6 and 7 load the same
        // drawables as the mods page.
        Glide.with(this).load(R.drawable.guide_textures_4).into((ImageView) findCachedView(R.id.imageView4));
        Glide.with(this).load(R.drawable.guide_textures_5).into((ImageView) findCachedView(R.id.imageView5));
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageView6));
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageViews6));
        Glide.with(this).load(R.drawable.guide_7).into((ImageView) findCachedView(R.id.imageView7));
        // Slots 8 to 10 have no counterpart on the mods page.
        Glide.with(this).load(R.drawable.guide_8).into((ImageView) findCachedView(R.id.imageView8));
        Glide.with(this).load(R.drawable.guide_9).into((ImageView) findCachedView(R.id.imageView9));
        Glide.with(this).load(R.drawable.guide_10).into((ImageView) findCachedView(R.id.imageView10));
        // Opens the launcher's store page.
        findCachedView(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The system resolves this to any app that handles the VIEW action for a web URI,
                // and it throws if none is installed.
                TexturesGuideFragment.this.startActivity(new Intent("android.intent.action.VIEW",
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
        // A cache miss covers both an absent key and a stored null, so an id not found earlier is
        // looked up again.
        if (view == null) {
            View rootView = getView();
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
        // Clearing the map rather than discarding it keeps the same map for the next view tree.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
