/*
 * Shows the guide as a tab strip over a swipeable pager. setupViews finds both widgets through a
 * per-fragment view cache, gives the pager a GuideTabsAdapter built on the child fragment manager,
 * then links the tab layout to that pager. The cache is emptied whenever the view is destroyed, so
 * a later view never reuses widgets from the old one.
 */
package app.guide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import app.base.BaseViewModelFragment;
import app.base.ViewIds;

/**
 * Hosts the guide tabs; its view model is GuideViewModel.
 */
public final class GuideTabsFragment extends BaseViewModelFragment<GuideViewModel> {
    /**
     * Maps a boxed view id to its View; created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public Class<GuideViewModel> getViewModelClass() {
        return GuideViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void setupViews() {
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPagerGuide);
        Context context = getContext();
        if (context == null) {
            // A detached fragment has no context, and the adapter needs one to resolve the tab
            // titles.
            throw new NullPointerException();
        }
        // The child manager nests the page fragments inside this fragment, so they live and die
        // with it.
        FragmentManager childFragmentManager = getChildFragmentManager();
        viewPager.setAdapter(new GuideTabsAdapter(context, childFragmentManager));
        ((TabLayout) findCachedView(ViewIds.tabLayoutGuide)).setupWithViewPager((ViewPager) findCachedView(ViewIds.viewPagerGuide));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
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
        clearViewCache();
    }
}
