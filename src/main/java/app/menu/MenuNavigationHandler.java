/*
 * Handles a pick from the navigation menu. The position indexes activity.menuItems, and the item
 * type's ordinal chooses a branch. Most branches switch the main screen to a section and are
 * guarded by activity.currentSection, so picking the section already shown does nothing. Ordinals
 * 0 to 6 go through showHomeScreen or selectSection. Ordinals 7, 8, 9, 11, 12 and 14 place a new
 * fragment in flContainer after registering it with fragmentRegistry. Ordinal 10 opens an external
 * view intent and 13 shows the policy dialog; neither changes currentSection. The dialog's confirm
 * label reads the text that SaveTimestampAction stores, and DismissDialogClickListener cancels the
 * dialog.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ViewIds;
import app.model.catalog.MenuItemType;
import app.ui.about.MenuProviderTarget;
import app.guide.GuideTabsFragment;
import app.ui.language.LanguageFragment;
import app.manager.ManagerFragment;
import app.ui.submit.SubmitFragment;
import app.ui.theme.ThemeProviderTarget;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

/**
 * Acts as a one-argument callable: a takes a boxed Integer position and returns o.i.a on every
 * branch, so callers cannot tell which branch ran.
 */
public final class MenuNavigationHandler extends o.k.c.h implements o.k.b.l_2<Integer, o.i> {
    public final MainActivity activity;

    public MenuNavigationHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object a(Object obj) {
        // The position is used directly as an index into activity.menuItems, with no range check
        // in this method.
        int position = ((Number) obj).intValue();
        MenuItemType type = this.activity.menuItems.get(position).type;
        // The drawer view is looked up on each pick and skipped when it is absent, so the branches
        // below still run if the layout has no drawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) this.activity.findView(ViewIds.drawerLayout);
        if (drawerLayout != null) {
            drawerLayout.a(Gravity.START);
        }
        int currentSection;
        // Branches follow MenuItemType's ordinal, which is the order its constants are declared
        // in, so reordering that enum re-routes the menu entries.
        switch (type.ordinal()) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Picking Home while currentSection is already 0 does nothing. Otherwise the
                // section is recorded before showHomeScreen runs; this is the only section branch
                // that sets no toolbar title.
                if (!(mainActivity.currentSection == 0)) {
                    mainActivity.currentSection = 0;
                    mainActivity.showHomeScreen();
                    break;
                }
                break;
            case 1:
                MainActivity mainActivity2 = this.activity;
                currentSection = mainActivity2.currentSection;
                // Ordinals 1 to 6 share one pattern: record the section number, call selectSection
                // with it, then set tvTitleToolbar from a string resource.
                if (currentSection != 1) {
                    mainActivity2.currentSection = 1;
                    mainActivity2.selectSection(1);
                    TextView textView = (TextView) mainActivity2.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView, "tvTitleToolbar");
                    textView.setText(mainActivity2.getString(R.string.add_ons));
                    break;
                }
                break;
            case 2:
                currentSection = this.activity.currentSection;
                if (currentSection != 2) {
                    MainActivity mainActivity3 = this.activity;
                    mainActivity3.currentSection = 2;
                    mainActivity3.selectSection(2);
                    TextView textView2 = (TextView) mainActivity3.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView2, "tvTitleToolbar");
                    textView2.setText(mainActivity3.getString(R.string.mod_pe));
                    break;
                }
                break;
            case 3:
                if (this.activity.currentSection != 3) {
                    MainActivity mainActivity4 = this.activity;
                    mainActivity4.currentSection = 3;
                    mainActivity4.selectSection(3);
                    TextView textView3 = (TextView) mainActivity4.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView3, "tvTitleToolbar");
                    textView3.setText(mainActivity4.getString(R.string.maps));
                    break;
                }
                break;
            case 4:
                // Ordinal 4 maps to section 5, not 4: picking that item stores 5, calls
                // selectSection(5) and shows R.string.textures. Type ordinal and section number
                // therefore cannot be assumed equal here.
                if (this.activity.currentSection != 5) {
                    this.activity.currentSection = 5;
                    this.activity.selectSection(5);
                    TextView textView4 = (TextView) this.activity.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView4, "tvTitleToolbar");
                    textView4.setText(this.activity.getString(R.string.textures));
                    break;
                }
                break;
            case 5:
                // Mirror of the case above: ordinal 5 stores and selects section 4, titled
                // R.string.skins.
                if (this.activity.currentSection != 4) {
                    this.activity.currentSection = 4;
                    this.activity.selectSection(4);
                    TextView textView5 = (TextView) this.activity.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView5, "tvTitleToolbar");
                    textView5.setText(this.activity.getString(R.string.skins));
                    break;
                }
                break;
            case 6:
                if (this.activity.currentSection != 6) {
                    this.activity.currentSection = 6;
                    this.activity.selectSection(6);
                    TextView textView6 = (TextView) this.activity.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView6, "tvTitleToolbar");
                    textView6.setText(this.activity.getString(R.string.seeds));
                    break;
                }
                break;
            case 7:
                // Each time the section changes, ordinals 7, 8, 9, 11, 12 and 14 create a fresh
                // fragment, register it in fragmentRegistry, and pass it to replaceFragment for
                // flContainer with false. This branch is the only one of them that does not call
                // clearFragments first.
                if (this.activity.currentSection != 7) {
                    MainActivity mainActivity5 = this.activity;
                    mainActivity5.currentSection = 7;
                    TextView textView7 = (TextView) mainActivity5.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView7, "tvTitleToolbar");
                    textView7.setText(mainActivity5.getString(R.string.manager));
                    ManagerFragment managerFragment = new ManagerFragment();
                    mainActivity5.fragmentRegistry.register(managerFragment);
                    mainActivity5.replaceFragment(managerFragment, R.id.flContainer, false);
                    break;
                }
                break;
            case 8:
                if (this.activity.currentSection != 8) {
                    MainActivity mainActivity6 = this.activity;
                    mainActivity6.currentSection = 8;
                    // clearFragments runs before register and replace; ordinals 9, 11, 12 and 14
                    // use the same order.
                    mainActivity6.clearFragments();
                    GuideTabsFragment guideTabsFragment = new GuideTabsFragment();
                    mainActivity6.fragmentRegistry.register(guideTabsFragment);
                    mainActivity6.replaceFragment(guideTabsFragment, R.id.flContainer, false);
                    TextView textView8 = (TextView) mainActivity6.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView8, "tvTitleToolbar");
                    textView8.setText(mainActivity6.getString(R.string.guide));
                    break;
                }
                break;
            case 9:
                if (this.activity.currentSection != 9) {
                    MainActivity mainActivity7 = this.activity;
                    mainActivity7.currentSection = 9;
                    mainActivity7.clearFragments();
                    ThemeProviderTarget themeProviderTarget = new ThemeProviderTarget();
                    mainActivity7.fragmentRegistry.register(themeProviderTarget);
                    mainActivity7.replaceFragment(themeProviderTarget, R.id.flContainer, false);
                    TextView textView9 = (TextView) mainActivity7.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView9, "tvTitleToolbar");
                    textView9.setText(mainActivity7.getString(R.string.question));
                    break;
                }
                break;
            case 10:
                // currentSection is left as it is. The market URI intent is tried first. Any
                // Exception from startActivity, such as no activity handling that scheme, falls
                // back to an https URL for the same package id. An exception from the fallback
                // start propagates out of this method.
                try {
                    String str = "market://details?id=com.fxc.minecraftpe.mcpe.modmaster";
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    break;
                } catch (Exception unused) {
                    String url = "https://play.google.com/store/apps/details?id=" + "com.fxc.minecraftpe.mcpe.modmaster";
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    break;
                }
            case 11:
                if (this.activity.currentSection != 11) {
                    MainActivity mainActivity8 = this.activity;
                    mainActivity8.currentSection = 11;
                    mainActivity8.clearFragments();
                    SubmitFragment submitFragment = new SubmitFragment();
                    mainActivity8.fragmentRegistry.register(submitFragment);
                    mainActivity8.replaceFragment(submitFragment, R.id.flContainer, false);
                    TextView textView10 = (TextView) mainActivity8.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView10, "tvTitleToolbar");
                    textView10.setText(mainActivity8.getString(R.string.submit_your_work));
                    break;
                }
                break;
            case 12:
                if (this.activity.currentSection != 12) {
                    MainActivity mainActivity9 = this.activity;
                    mainActivity9.currentSection = 12;
                    TextView textView11 = (TextView) mainActivity9.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView11, "tvTitleToolbar");
                    textView11.setText(mainActivity9.getString(R.string.language));
                    mainActivity9.clearFragments();
                    LanguageFragment languageFragment = new LanguageFragment();
                    mainActivity9.fragmentRegistry.register(languageFragment);
                    mainActivity9.replaceFragment(languageFragment, R.id.flContainer, false);
                    break;
                }
                break;
            case 13:
                // Shows the policy dialog without touching currentSection. The layout is inflated
                // with a null root and set on the builder's AlertController.b params before
                // builder.a() is called.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_policy, null);
                o.k.c.g.a(inflate, "layoutInflater.inflate(R\u2026yout.dialog_policy, null)");
                k.b.k.g.a builder = new k.b.k.g.a(this.activity, R.style.AppCompat_AlertDialog);
                AlertController.b params = builder.a;
                params.t = inflate;
                params.s = 0;
                params.u = false;
                params.m = true;
                TextView textView12 = (TextView) inflate.findViewById(R.id.tvContentMess);
                TextView textView13 = (TextView) inflate.findViewById(R.id.btnConfirm);
                o.k.c.g.a(textView13, "btnConfirm");
                // The confirm label formats R.string.accept_on with the text held in the first
                // delegated Pref property; SaveTimestampAction writes the current time into that
                // property.
                textView13.setText(this.activity.getString(R.string.accept_on, new Object[]{(String) Pref.acceptDateDelegate.getValue(Pref.INSTANCE, Pref.$$delegatedProperties[0])}));
                o.k.c.g.a(textView12, "tvMsg");
                // The body text is read from activity.policyMessage each time the dialog is built,
                // so a later change shows the next time it opens.
                textView12.setText(this.activity.policyMessage);
                k.b.k.g dialog = builder.a();
                o.k.c.g.a(dialog, "builder.create()");
                // The listener is attached only after the dialog object exists, because
                // DismissDialogClickListener keeps that exact instance to cancel.
                textView13.setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                break;
            case 14:
                if (this.activity.currentSection != 14) {
                    MainActivity mainActivity10 = this.activity;
                    mainActivity10.currentSection = 14;
                    TextView textView14 = (TextView) mainActivity10.findView(ViewIds.tvTitleToolbar);
                    o.k.c.g.a(textView14, "tvTitleToolbar");
                    textView14.setText(mainActivity10.getString(R.string.about));
                    mainActivity10.clearFragments();
                    MenuProviderTarget menuProviderTarget = new MenuProviderTarget();
                    mainActivity10.fragmentRegistry.register(menuProviderTarget);
                    mainActivity10.replaceFragment(menuProviderTarget, R.id.flContainer, false);
                    break;
                }
                break;
            // Ordinals above 14 reach only the drawer call above and change nothing else.
            default:
                break;
        }
        return o.i.a;
    }
}
