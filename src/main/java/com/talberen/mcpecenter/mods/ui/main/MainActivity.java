package com.talberen.mcpecenter.mods.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import app.addons.ListItemFragment;
import app.addons.ListOptionClickListener;
import app.base.BaseActivity;
import app.billing.subscription.DialogUtils;
import app.billing.subscription.NoOpAction;
import app.home.PopularFragment;
import app.menu.ItemMenu;
import app.menu.ItemMenuType;
import app.menu.MenuAdapter;
import app.menu.MenuViewModel;
import app.search.SearchFragment;
import ui.main.FinishActivityAction;
import ui.main.MainNavigationHandler;
import ui.main.SearchCollapseListener;
import ui.main.SearchOpenListener;
import ui.main.SearchQueryListener;
import unnamed.MainMenuClickListener;

/**
 * The main screen: a toolbar, the drawer with the menu, the screen shown in flContainer and the
 * search toolbar that opens over the toolbar.
 */
public final class MainActivity extends BaseActivity<MenuViewModel> {
    /** The drawer entries in ItemMenuType order, with a separator after the six categories. */
    public final List<ItemMenu> menuItems = Arrays.asList(
            new ItemMenu(R.drawable.ic_menu_home, R.string.home, ItemMenuType.HOME),
            new ItemMenu(R.drawable.ic_menu_add_ons, R.string.add_ons, ItemMenuType.ADD_ONS),
            new ItemMenu(R.drawable.ic_menu_mod_pe, R.string.mod_pe, ItemMenuType.MOD_PE),
            new ItemMenu(R.drawable.ic_menu_maps, R.string.maps, ItemMenuType.MAPS),
            new ItemMenu(R.drawable.ic_menu_textures, R.string.textures, ItemMenuType.TEXTURES),
            new ItemMenu(R.drawable.ic_menu_skins, R.string.skins, ItemMenuType.SKINS),
            new ItemMenu(R.drawable.ic_menu_seeds, R.string.seeds, ItemMenuType.SEEDS),
            new ItemMenu(null, null, ItemMenuType.LINE),
            new ItemMenu(R.drawable.ic_menu_manager, R.string.manager, ItemMenuType.MANAGER),
            new ItemMenu(R.drawable.ic_menu_guide, R.string.guide, ItemMenuType.GUIDE),
            new ItemMenu(R.drawable.ic_menu_question, R.string.question, ItemMenuType.QUESTION),
            new ItemMenu(R.drawable.ic_menu_review, R.string.review, ItemMenuType.REVIEW),
            new ItemMenu(R.drawable.ic_menu_submit, R.string.submit_your_work, ItemMenuType.SUBMIT_YOUR_WORD),
            new ItemMenu(R.drawable.ic_menu_language, R.string.language, ItemMenuType.LANGUAGE),
            new ItemMenu(R.drawable.ic_menu_policy, R.string.policy, ItemMenuType.POLICY),
            new ItemMenu(R.drawable.ic_menu_about, R.string.about, ItemMenuType.ABOUT));

    /** The ordinal of the drawer entry whose screen is shown (the category codes for the lists). */
    public int currentScreen;

    public final Stack<Fragment> fragmentStack = new Stack<>();

    public CharSequence policyText;

    public SearchFragment searchFragment;

    public MenuItem searchMenuItem;

    /** The category list shown, whose options the options dialog applies. */
    public ListItemFragment addOnsFragment;

    /** The options dialog of the category list. */
    public Dialog dialog;

    @Override
    public Class<MenuViewModel> getViewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.imgOpenDrawer).setOnClickListener(new MainMenuClickListener(1, this));
        findViewById(R.id.tvCloseDrawer).setOnClickListener(new MainMenuClickListener(0, this));
        findViewById(R.id.imgSearch).setOnClickListener(new MainMenuClickListener(3, this));
        findViewById(R.id.tvRate).setOnClickListener(new MainMenuClickListener(5, this));
        findViewById(R.id.tvExit).setOnClickListener(new MainMenuClickListener(4, this));

        RecyclerView rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(new MenuAdapter(menuItems, new MainNavigationHandler(this)));

        Toolbar searchToolbar = findViewById(R.id.searchToolbar);
        searchToolbar.inflateMenu(R.menu.menu_search_toolbar);
        searchToolbar.setNavigationOnClickListener(new SearchOpenListener(this));
        searchMenuItem = searchToolbar.getMenu().findItem(R.id.actionSearch);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchMenuItem.setOnActionExpandListener(new SearchCollapseListener(this));

        policyText = getText(R.string.policy_text);
        currentScreen = 0;
        showHome();
    }

    public final void showFragment(Fragment fragment, int containerViewId, boolean addToBackStack) {
        addFragment(fragment, containerViewId, addToBackStack);
    }

    public final void showHome() {
        resetCategory();
        PopularFragment fragment = new PopularFragment();
        fragmentStack.push(fragment);
        showFragment(fragment, R.id.flContainer, false);
        ((TextView) findViewById(R.id.tvTitleToolbar)).setText(getString(R.string.home));
    }

    /** Shows the list of one category; typeId is the catalogue's type (1 add-ons … 6 seeds). */
    public final void showCategory(int typeId) {
        ListItemFragment fragment = new ListItemFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ITEM_TYPE", typeId);
        fragment.setArguments(arguments);
        addOnsFragment = fragment;
        fragmentStack.push(fragment);
        showFragment(fragment, R.id.flContainer, false);
    }

    public final void resetCategory() {
        addOnsFragment = null;
    }

    /** Called when the search field closes: the search results leave the screen. */
    public final void onSearchCollapsed() {
        if (searchFragment != null) {
            fragmentStack.remove(searchFragment);
            getSupportFragmentManager().popBackStack();
            searchFragment = null;
        }
    }

    public static void closeSearch(MainActivity activity) {
        activity.searchMenuItem.collapseActionView();
    }

    /** Shows or hides a view of the activity with a circular reveal from its end. */
    public static void revealView(MainActivity activity, int viewId, final boolean show) {
        final View view = activity.findViewById(viewId);
        int centerX = view.getWidth() - view.getHeight() / 2;
        int centerY = view.getHeight() / 2;
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, show ? 0 : radius, show ? radius : 0);
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        animator.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionOptions) {
            View view = getLayoutInflater().inflate(R.layout.dialog_options, null);
            view.findViewById(R.id.tvSortDate).setOnClickListener(new ListOptionClickListener(0, this));
            view.findViewById(R.id.tvSortId).setOnClickListener(new ListOptionClickListener(1, this));
            view.findViewById(R.id.tvFavorites).setOnClickListener(new ListOptionClickListener(2, this));
            dialog = DialogUtils.getBuilder(this).setView(view).create();
            dialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (searchFragment != null) {
            closeSearch(this);
        } else {
            DialogUtils.showConfirmDialog(this, getString(R.string.exit_message), getString(R.string.yes),
                    getString(R.string.no), new FinishActivityAction(this), NoOpAction.INSTANCE);
        }
    }
}
