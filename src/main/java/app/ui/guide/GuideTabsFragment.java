/*
 * Shows the guide as a pager filled by GuidePagerAdapter, with a tab strip linked to it. The
 * overrides give BaseFragment the layout id and the view-model class. Views are found through an
 * id cache that is emptied when the view is destroyed and again in refreshData.
 */
package app.ui.guide;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import app.base.BaseFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class GuideTabsFragment extends
        BaseFragment<GuideViewModel> {
    public HashMap viewCache;

    /**
     * Looks up a view of the fragment's root view by id and caches the result.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // getView() is null before the view is created and after it is destroyed; in that case
            // null is returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = viewCache;
        // Emptying the cache here keeps views from the destroyed hierarchy from being returned
        // once a new view is created.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void refreshData() {
        HashMap cache = viewCache;
        // Only the view cache is emptied; no data is reloaded here.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.fragment_guide;
    }

    @Override
    public Class<GuideViewModel> getViewModelClass() {
        return GuideViewModel.class;
    }

    @Override
    public void setView() {
        ViewPager viewPagerGuide = (ViewPager) findCachedView(R.id.viewPagerGuide);
        // Throws at once if the pager is missing from the layout, instead of failing later in
        // setAdapter.
        Intrinsics.checkExpressionValueIsNotNull(viewPagerGuide, "viewPagerGuide");
        Context context = getContext();
        // The fragment must be attached; without a context a NullPointerException is thrown.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The child manager keeps the page fragments nested under this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        // The adapter must be set before setupWithViewPager, which builds the tabs from its page
        // titles.
        viewPagerGuide.setAdapter(new GuidePagerAdapter(context, childFragmentManager));
        ((TabLayout) findCachedView(R.id.tabLayoutGuide)).setupWithViewPager((ViewPager) findCachedView(R.id.viewPagerGuide));

    }
}
