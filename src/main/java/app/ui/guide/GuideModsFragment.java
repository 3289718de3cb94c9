package app.ui.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.HashMap;

import com.bumptech.glide.Glide;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u001a\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\u000e",
        d2 = {"Lcom/example/mcpecenter/mods/ui/guide/GuideModsFragment;", "Landroidx/fragment/app/Fragment;", "()V", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "", "view", "app_release"},
        mv = {1, 1, 16}
)
public final class GuideModsFragment extends Fragment {
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        return layoutInflater.inflate(R.layout.fragment_guide_mods, viewGroup, false);
    }

    /**
     * Looks up a view of the fragment's root view by id and caches the result.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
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
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        Glide.with(this).load(R.drawable.guidle_mod_0).into((ImageView) findCachedView(R.id.imageView0));
        Glide.with(this).load(R.drawable.guide_1).into((ImageView) findCachedView(R.id.imageView1));
        Glide.with(this).load(R.drawable.guide_2).into((ImageView) findCachedView(R.id.imageView2));
        Glide.with(this).load(R.drawable.guide_3).into((ImageView) findCachedView(R.id.imageView3));
        Glide.with(this).load(R.drawable.guidle_mod_4).into((ImageView) findCachedView(R.id.imageView4));
        Glide.with(this).load(R.drawable.guidle_mod_5).into((ImageView) findCachedView(R.id.imageView5));
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageView6));
        Glide.with(this).load(R.drawable.guide_6).into((ImageView) findCachedView(R.id.imageViews6));
        Glide.with(this).load(R.drawable.guide_7).into((ImageView) findCachedView(R.id.imageView7));
        ((Button) findCachedView(R.id.btnDownloadBlockLauncher)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GuideModsFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=net.zhuoweizhang.mcpelauncher")));
            }
        });
    }
}
