/*
 * Dispatches main-screen toolbar and menu clicks for a MainActivity target by kind. Kinds 0 and 1
 * call different DrawerLayout methods for the START-gravity drawer, 2 calls
 * MainActivity.closeSearch, 3 opens search, 4 finishes the activity and 5 opens the store page.
 * Opening search shows the search toolbar, expands the search menu item, creates a new
 * SearchFragment, pushes it on the activity's fragmentStack and commits a transaction placing it
 * in flContainer. The store page is tried as a market: URI first, with the web URL as fallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.ViewIds;
import app.search.SearchFragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import e.f.b.a.f.a.e82;

import q.m.d.a0;
import q.m.d.r_2;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a MainActivity; every branch casts it.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {
                DrawerLayout layout = (DrawerLayout) ((MainActivity) this.target).getViewById(ViewIds.drawerLayout);
                if (layout != null) {
                    // 8388611 is the platform's START gravity, and kind 1 uses the same value; a
                    // missing DrawerLayout makes either kind a no-op.
                    layout.a(8388611);
                }
                break;
            }
            case 1: {
                DrawerLayout layout = (DrawerLayout) ((MainActivity) this.target).getViewById(ViewIds.drawerLayout);
                if (layout != null) {
                    // When the layout has no drawer with that gravity, the click throws
                    // IllegalArgumentException, with the gravity formatted through DrawerLayout.c.
                    View drawer = layout.b(8388611);
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.c(8388611));
                    }
                    layout.b(drawer, true);
                }
                break;
            }
            case 2:
                MainActivity.closeSearch((MainActivity)this.target);
                break;
            case 3: {
                // On API level 21 and above the toolbar is shown through
                // MainActivity.showViewById; older levels fetch the Toolbar and hand it to e82.c
                // instead.
                if (Build.VERSION.SDK_INT >= 21) {
                    MainActivity.showViewById((MainActivity)this.target, R.id.searchToolbar, true);
                } else {
                    Toolbar toolbar = (Toolbar)((MainActivity)this.target).getViewById(ViewIds.searchToolbar);
                    k.y.c.i.a(toolbar, "searchToolbar");
                    e82.c(toolbar);
                }

                // searchMenuItem must already be set when this runs, otherwise the branch ends
                // with an exception before any fragment is created.
                MenuItem searchItem = ((MainActivity)this.target).searchMenuItem;
                if (searchItem == null) {
                    k.y.c.i.a();
                    throw null;
                }

                searchItem.expandActionView();

                MainActivity activity = (MainActivity) this.target;
                if (activity == null) {
                    throw null;
                }
                // A fresh SearchFragment is made on every click; it replaces the activity's
                // searchFragment reference and is also pushed onto fragmentStack.
                SearchFragment created = activity.searchFragment = new SearchFragment();
                activity.fragmentStack.a(created);
                SearchFragment searchFragment = activity.searchFragment;
                if (searchFragment == null) {
                    k.y.c.i.a();
                    throw null;
                }
                r_2 fragmentManager = activity.g();
                if (fragmentManager == null) {
                    throw null;
                }
                // Show the search fragment and add it to the back stack
                a0 transaction = new q.m.d.a(fragmentManager);
                String name = SearchFragment.class.getName();
                // When h is false the transaction refuses the back stack and throws; otherwise g
                // is set and the entry is named with SearchFragment's class name.
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = name;
                transaction.a(R.id.flContainer, searchFragment, null, 1);
                transaction.b();
                break;
            }
            case 4:
                ((MainActivity)this.target).finish();
                break;
            case 5: {
                Context context = (MainActivity) this.target;
                if (context == null) {
                    k.y.c.i.a("context");
                    throw null;
                }
                try {
                    // The market: scheme goes first; if starting it throws, for example because no
                    // app handles that scheme, the catch retries with the web address.
                    String uri = new StringBuilder().append("market://details?id=")
                            .append("com.example.modapp").toString();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                } catch (Exception e) {
                    String uri = new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                            .append("com.example.modapp").toString();
                    // This second attempt is not guarded, so a failure here propagates out of
                    // onClick.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                }
                break;
            }
            default:
                throw null;
        }

    }

    public MainMenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
