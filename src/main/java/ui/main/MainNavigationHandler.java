/*
 * Handles a tap on a main-menu row: it looks up the row's ItemMenuType in the activity's menuItems
 * by position, and that type's ordinal decides what happens. Most branches switch the content
 * screen and keep the activity's shared currentScreen field in step. They do this either through
 * showCategory or by pushing a new fragment onto fragmentStack and showing it in flContainer, and
 * they set the toolbar title. Two branches instead open the store page or show the policy dialog,
 * whose button is given a DialogDismissListener.
 */
package ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import app.about.AboutFragment;
import app.base.ViewIds;
import app.manager.ManagerFragment;
import app.menu.ItemMenuType;
import app.question.QuestionFragment;
import e.a.a.a.a.submit.SubmitFragment;
import app.ui.guide.GuideTabsFragment;
import ui.language.LanguageFragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import k.y.b.l;
import k.y.c.i;
import k.y.c.j;
import q.b.k.g;

public final class MainNavigationHandler extends j implements l<Integer, k.s_2> {
    /**
     * The activity whose menuItems, currentScreen, fragmentStack and views the branches read or
     * change.
     */
    public final MainActivity activity;

    public MainNavigationHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public k.s_2 invoke(Integer position) {
        // position must be a valid index into the activity's menuItems; any other value fails on
        // the lookup below, before anything changes.
        int index = position.intValue();
        MainActivity mainActivity = this.activity;
        ItemMenuType itemMenuType = mainActivity.menuItems.get(index).type;
        // The DrawerLayout call runs for every row before the switch, so it also runs for rows
        // that then break early. When no drawerLayout view is found, the call is skipped.
        DrawerLayout drawerLayout = (DrawerLayout) mainActivity.findView(ViewIds.drawerLayout);
        if (drawerLayout != null) {
            drawerLayout.a(8388611);
        }
        r.b.f.b fragment;
        TextView textView;
        // Branches are chosen by ItemMenuType.ordinal(), so they follow the enum's declaration
        // order, and reordering or inserting constants changes which branch a row runs. Each
        // screen branch first breaks if currentScreen already holds its number, so tapping the
        // shown item again pushes no second fragment and changes no title.
        switch (itemMenuType.ordinal()) {
            case 0:
                // Home stores screen 0 and calls showHome, and it sets no toolbar title here.
                if (mainActivity.currentScreen == 0) {
                    break;
                }
                mainActivity.currentScreen = 0;
                mainActivity.showHome();
                break;
            case 1:
                // Category branches store their screen number, pass the same number to
                // showCategory and set the toolbar title from a string resource; for example, the
                // add-ons row stores and shows 1.
                if (mainActivity.currentScreen == 1) {
                    break;
                }
                mainActivity.currentScreen = 1;
                mainActivity.showCategory(1);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.add_ons));
                break;
            case 2:
                if (mainActivity.currentScreen == 2) {
                    break;
                }
                mainActivity.currentScreen = 2;
                mainActivity.showCategory(2);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.mod_pe));
                break;
            case 3:
                if (mainActivity.currentScreen == 3) {
                    break;
                }
                mainActivity.currentScreen = 3;
                mainActivity.showCategory(3);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.maps));
                break;
            case 4:
                // Ordinal 4 stores and shows screen 5 (textures), and ordinal 5 below stores 4
                // (skins), so a currentScreen value cannot be read as a menu ordinal.
                if (mainActivity.currentScreen == 5) {
                    break;
                }
                mainActivity.currentScreen = 5;
                mainActivity.showCategory(5);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.textures));
                break;
            case 5:
                if (mainActivity.currentScreen == 4) {
                    break;
                }
                mainActivity.currentScreen = 4;
                mainActivity.showCategory(4);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.skins));
                break;
            case 6:
                if (mainActivity.currentScreen == 6) {
                    break;
                }
                mainActivity.currentScreen = 6;
                mainActivity.showCategory(6);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.seeds));
                break;
            case 7: {
                // Fragment branches store their number, push a new fragment onto fragmentStack and
                // show that same instance in flContainer. Branches 8, 9, 11, 12 and 14 also call
                // resetCategory before pushing.
                if (mainActivity.currentScreen == 7) {
                    break;
                }
                mainActivity.currentScreen = 7;
                TextView textView7 = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView7, "tvTitleToolbar");
                textView7.setText(mainActivity.getString(R.string.manager));
                fragment = new ManagerFragment();
                mainActivity.fragmentStack.push(fragment);
                mainActivity.showFragment(fragment, R.id.flContainer, false);
                break;
            }
            case 8: {
                if (mainActivity.currentScreen == 8) {
                    break;
                }
                mainActivity.currentScreen = 8;
                mainActivity.resetCategory();
                GuideTabsFragment guideTabsFragment = new GuideTabsFragment();
                mainActivity.fragmentStack.push(guideTabsFragment);
                mainActivity.showFragment(guideTabsFragment, R.id.flContainer, false);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.guide));
                break;
            }
            case 9: {
                if (mainActivity.currentScreen == 9) {
                    break;
                }
                mainActivity.currentScreen = 9;
                mainActivity.resetCategory();
                QuestionFragment questionFragment = new QuestionFragment();
                mainActivity.fragmentStack.push(questionFragment);
                mainActivity.showFragment(questionFragment, R.id.flContainer, false);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.question));
                break;
            }
            case 10:
                // The store branch never changes currentScreen, so it runs on every tap. It tries
                // an intent with the market scheme first. If startActivity throws any Exception,
                // for example when no installed app handles that scheme, it opens the web store
                // page for the same package instead, and an exception from that second call
                // reaches the caller.
                try {
                    String marketUrl = new StringBuilder().append("market://details?id=")
                            .append("com.fxc.minecraftpe.mcpe.modmaster").toString();
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
                    break;
                } catch (Exception unused) {
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + "com.fxc.minecraftpe.mcpe.modmaster";
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
                    break;
                }
            case 11: {
                if (mainActivity.currentScreen == 11) {
                    break;
                }
                mainActivity.currentScreen = 11;
                mainActivity.resetCategory();
                SubmitFragment submitFragment = new SubmitFragment();
                mainActivity.fragmentStack.push(submitFragment);
                mainActivity.showFragment(submitFragment, R.id.flContainer, false);
                textView = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView, "tvTitleToolbar");
                textView.setText(mainActivity.getString(R.string.submit_your_work));
                break;
            }
            case 12: {
                if (mainActivity.currentScreen == 12) {
                    break;
                }
                mainActivity.currentScreen = 12;
                TextView textView11 = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView11, "tvTitleToolbar");
                textView11.setText(mainActivity.getString(R.string.language));
                mainActivity.resetCategory();
                fragment = new LanguageFragment();
                mainActivity.fragmentStack.push(fragment);
                mainActivity.showFragment(fragment, R.id.flContainer, false);
                break;
            }
            case 13: {
                // The policy dialog also leaves currentScreen unchanged and is built anew on each
                // tap. Its layout is inflated without a parent, and its message is the activity's
                // policyText. The button text fills the accept_on string with one argument read
                // through Pref's lastUpdate delegate.
                View inflate = mainActivity.getLayoutInflater().inflate(R.layout.dialog_policy, null);
                i.a((Object) inflate, "layoutInflater.inflate(R\u2026yout.dialog_policy, null)");
                g.a builder = new g.a(mainActivity, R.style.AppCompat_AlertDialog);
                AlertController.b params = builder.a;
                params.t = inflate;
                params.s = 0;
                params.u = false;
                params.m = true;
                TextView tvMsg = (TextView) inflate.findViewById(R.id.tvContentMess);
                TextView btnConfirm = (TextView) inflate.findViewById(R.id.btnConfirm);
                i.a((Object) btnConfirm, "btnConfirm");
                Object[] formatArgs = new Object[1];
                Pref pref = Pref.INSTANCE;
                // Without a Pref instance this throws a NullPointerException before the dialog is
                // created or shown.
                if (pref == null) {
                    throw null;
                }
                formatArgs[0] = Pref.lastUpdate$delegate.a(pref, Pref.$$delegatedProperties[0]);
                btnConfirm.setText(mainActivity.getString(R.string.accept_on, formatArgs));
                i.a((Object) tvMsg, "tvMsg");
                tvMsg.setText(mainActivity.policyText);
                g dialog = builder.a();
                i.a((Object) dialog, "builder.create()");
                // The listener needs the created dialog, so it can only be attached once the
                // builder has produced it.
                btnConfirm.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                break;
            }
            case 14: {
                if (mainActivity.currentScreen == 14) {
                    break;
                }
                mainActivity.currentScreen = 14;
                TextView textView8 = (TextView) mainActivity.findView(ViewIds.tvTitleToolbar);
                i.a((Object) textView8, "tvTitleToolbar");
                textView8.setText(mainActivity.getString(R.string.about));
                mainActivity.resetCategory();
                fragment = new AboutFragment();
                mainActivity.fragmentStack.push(fragment);
                mainActivity.showFragment(fragment, R.id.flContainer, false);
                break;
            }
            // Any other ordinal does nothing beyond the DrawerLayout call above.
            default:
                break;
        }
        return k.s_2.a;
    }
}
