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

import app.base.ViewIds;

import k.h;
import k.y.c.i;

@h(
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u001a\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\u000e",
        d2 = {"Lcom/example/mcpecenter/mods/ui/guide/GuideModsFragment;", "Landroidx/fragment/app/Fragment;", "()V", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "", "view", "app_release"},
        mv = {1, 1, 16}
)
public final class GuideModsFragment extends Fragment {
    public HashMap viewCache;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            i.a("inflater");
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
            View view1 = I;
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
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guidle_mod_0, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView0));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_1, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView1));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_2, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView2));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_3, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView3));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guidle_mod_4, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView4));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guidle_mod_5, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView5));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_6, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView6));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_6, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageViews6));
        ((e.c.a.i) e.b.b.a.a.a(R.drawable.guide_7, e.c.a.b.a(this))).a((ImageView) findCachedView(ViewIds.imageView7));
        ((Button) findCachedView(ViewIds.btnDownloadBlockLauncher)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GuideModsFragment.this.a(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=net.example.mcpelauncher")));
            }
        });
    }
}
