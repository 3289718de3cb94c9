/*
 * Shows one screen at a time in flContainer, chosen from the drawer, with a search overlay and an
 * options dialog over it. setupViews wires the toolbar, the drawer and the search toolbar, then
 * shows Home; drawer taps reach onMenuItemClick, which opens the store or the policy, or updates
 * currentScreen and swaps the screen through showScreen. currentScreen is shared with
 * DrawerAdapter for the highlight. searchFragment doubles as the flag that search is open:
 * openSearch sets it, onSearchCollapsed pops it and clears it, and onBackPressed checks it.
 */
package com.talberen.mcpecenter.mods.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.Arrays;
import java.util.List;

import app.about.AboutFragment;
import app.addons.ListItemFragment;
import app.addons.ListOptionClickListener;
import app.base.BaseActivity;
import app.billing.subscription.DialogUtils;
import app.billing.subscription.NoOpAction;
import app.home.PopularFragment;
import app.menu.ItemMenu;
import app.menu.ItemMenuType;
import app.menu.MenuViewModel;
import app.question.QuestionFragment;
import app.search.SearchFragment;
import app.ui.guide.GuideTabsFragment;
import app.ui.manager.ManagerFragment;
import app.ui.submit.SubmitFragment;
import ui.language.LanguageFragment;
import ui.main.DialogDismissListener;
import ui.main.FinishActivityAction;
import ui.main.SearchCollapseListener;
import ui.main.SearchCloseListener;
import ui.main.SearchQueryListener;

/**
 * The main screen: a toolbar, the drawer with the menu, the screen shown in flContainer and the
 * search toolbar that opens over the toolbar. (The drawer's taps and the toolbar's and drawer's
 * buttons are handled here; ui/main/MainNavigationHandler and unnamed/MainMenuClickListener, the
 * decompiled handlers for them, stay out of the build.)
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

    /** The drawer entry whose screen is on show. */
    public ItemMenuType currentScreen;

    public SearchFragment searchFragment;

    /**
     * Kept so onBackPressed can collapse the search field from outside the search toolbar.
     */
    public MenuItem searchMenuItem;

    /** The category list on show, whose options the options dialog applies. */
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
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // showScreen writes each title into tvTitleToolbar, so the action bar's own title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        findViewById(R.id.imgOpenDrawer).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.tvCloseDrawer).setOnClickListener(v -> drawerLayout.closeDrawer(GravityCompat.START));
        findViewById(R.id.imgSearch).setOnClickListener(v -> openSearch());
        findViewById(R.id.tvRate).setOnClickListener(v -> openStorePage());
        findViewById(R.id.tvExit).setOnClickListener(v -> finish());

        RecyclerView rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity, not the list, so it always reads menuItems and
        // currentScreen as they are now.
        rvMenu.setAdapter(new DrawerAdapter(this));

        Toolbar searchToolbar = findViewById(R.id.searchToolbar);
        // The menu has to be inflated first, or findItem below would find no actionSearch item.
        searchToolbar.inflateMenu(R.menu.menu_search_toolbar);
        searchToolbar.setNavigationOnClickListener(new SearchCloseListener(this));
        searchMenuItem = searchToolbar.getMenu().findItem(R.id.actionSearch);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchMenuItem.setOnActionExpandListener(new SearchCollapseListener(this));

        // Starting at HOME matches the Home screen shown below, so the drawer highlights Home and
        // tapping it does nothing.
        currentScreen = ItemMenuType.HOME;
        showScreen(menuItems.get(0));
    }

    /** A tap on the drawer row at position: the drawer closes and the entry does its work. */
    public final void onMenuItemClick(int position) {
        ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.START);
        ItemMenu item = menuItems.get(position);
        // REVIEW and POLICY open something over the app and leave both currentScreen and the shown
        // screen as they were.
        if (item.itemMenuType == ItemMenuType.REVIEW) {
            openStorePage();
        } else if (item.itemMenuType == ItemMenuType.POLICY) {
            showPolicy();
        } else if (item.itemMenuType != currentScreen) {
            // Tapping the entry of the screen on show reloads nothing.
            currentScreen = item.itemMenuType;
            showScreen(item);
        }
    }

    /**
     * Builds a new fragment on each switch, so no screen keeps its state across drawer changes.
     * HOME and any type without a case fall to default and show PopularFragment; LINE rows take no
     * taps and REVIEW and POLICY are handled before this, so only HOME reaches default in
     * practice.
     */
    private void showScreen(ItemMenu item) {
        Fragment screen;
        switch (item.itemMenuType) {
            case ADD_ONS:
                screen = category(1);
                break;
            case MOD_PE:
                screen = category(2);
                break;
            case MAPS:
                screen = category(3);
                break;
            // The catalogue's type ids: 4 is skins, 5 textures (resource packs).
            case TEXTURES:
                screen = category(5);
                break;
            case SKINS:
                screen = category(4);
                break;
            case SEEDS:
                screen = category(6);
                break;
            case MANAGER:
                screen = new ManagerFragment();
                break;
            case GUIDE:
                screen = new GuideTabsFragment();
                break;
            case QUESTION:
                screen = new QuestionFragment();
                break;
            case SUBMIT_YOUR_WORD:
                screen = new SubmitFragment();
                break;
            case LANGUAGE:
                screen = new LanguageFragment();
                break;
            case ABOUT:
                screen = new AboutFragment();
                break;
            default:
                screen = new PopularFragment();
                break;
        }
        // Non-list screens set this to null, so a list from an earlier screen is never kept after
        // it leaves.
        addOnsFragment = screen instanceof ListItemFragment ? (ListItemFragment) screen : null;
        addFragment(screen, R.id.flContainer, false);
        ((TextView) findViewById(R.id.tvTitleToolbar)).setText(item.title);
    }

    /** The list of one category; typeId is the catalogue's type (1 add-ons … 6 seeds). */
    private static Fragment category(int typeId) {
        // All six categories share ListItemFragment and differ only in the int ITEM_TYPE argument;
        // for example SKINS calls category(4) and TEXTURES category(5).
        ListItemFragment fragment = new ListItemFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ITEM_TYPE", typeId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The market: link opens the store app; if no app handles it, startActivity throws
     * ActivityNotFoundException and the same package's page opens over https instead.
     */
    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** The privacy policy; its button tells when it was last accepted and accepts it again. */
    private void showPolicy() {
        View view = getLayoutInflater().inflate(R.layout.dialog_policy, null);
        ((TextView) view.findViewById(R.id.tvContentMess)).setText(R.string.policy_text);
        TextView btnConfirm = view.findViewById(R.id.btnConfirm);
        // accept_on is filled in with the value Pref returns from getLastUpdate.
        btnConfirm.setText(getString(R.string.accept_on, Pref.INSTANCE.getLastUpdate()));
        AlertDialog policyDialog = DialogUtils.getBuilder(this).setView(view).create();
        // The dismiss listener needs the dialog, so the dialog is created before the listener is
        // set and shown only after.
        btnConfirm.setOnClickListener(new DialogDismissListener(policyDialog));
        policyDialog.show();
    }

    /** Opens the search toolbar with its field and the (empty) results over the screen. */
    private void openSearch() {
        revealView(this, R.id.searchToolbar, true);
        searchMenuItem.expandActionView();
        // The results are added over the current screen, not in place of it, and put on the back
        // stack, so a single popBackStack removes only them and the screen below stays as it was.
        searchFragment = new SearchFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, searchFragment)
                .addToBackStack(SearchFragment.class.getName())
                .commit();
    }

    /** Called when the search field closes: the search results leave the screen. */
    public final void onSearchCollapsed() {
        // With the null check a second collapse pops nothing, so it cannot take an unrelated entry
        // off the back stack.
        if (searchFragment != null) {
            getSupportFragmentManager().popBackStack();
            searchFragment = null;
        }
    }

    /** Shows or hides a view of the activity with a circular reveal from its end. */
    public static void revealView(MainActivity activity, int viewId, final boolean show) {
        final View view = activity.findViewById(viewId);
        // The circle centres half the view's height in from its right end and halfway down; for a
        // 1080×168 view that is (996, 84).
        int centerX = view.getWidth() - view.getHeight() / 2;
        int centerY = view.getHeight() / 2;
        // The view's diagonal covers all of it from any centre inside; for 1080×168 it is about
        // 1093.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, show ? 0 : radius, show ? radius : 0);
        // Showing makes the view visible at once so the growing circle can be drawn; hiding waits
        // for the shrink to end before GONE, or the view would vanish before the animation ran.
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
        // The codes 0, 1 and 2 follow the rows tvSortDate, tvSortId and tvFavorites; each listener
        // also gets this activity, and the dialog goes into the dialog field, not a local.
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
        // Back first closes the drawer, then collapses an open search, and only with neither asks
        // whether to exit; super.onBackPressed is never called here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (searchFragment != null) {
            searchMenuItem.collapseActionView();
        } else {
            DialogUtils.showConfirmDialog(this, getString(R.string.exit_message), getString(R.string.yes),
                    getString(R.string.no), new FinishActivityAction(this), NoOpAction.INSTANCE);
        }
    }
}
