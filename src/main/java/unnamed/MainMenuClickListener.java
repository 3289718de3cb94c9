package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.search.SearchFragment;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles several main-screen clicks in one class. Kind picks the action, from 0 to 5. Target must
 * be the MainActivity for every kind, or the cast throws.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {
                // If the drawer layout is not in the view, the click does nothing.
                DrawerLayout layout = (DrawerLayout) ((MainActivity) this.target).findViewById(R.id.drawerLayout);
                if (layout != null) {
                    layout.closeDrawer(8388611);
                }
                break;
            }
            case 1: {
                DrawerLayout layout = (DrawerLayout) ((MainActivity) this.target).findViewById(R.id.drawerLayout);
                if (layout != null) {
                    // Looks up the drawer view at gravity 8388611. If there is none, the click
                    // fails with IllegalArgumentException instead of being ignored.
                    layout.openDrawer(8388611);
                }
                break;
            }
            case 2:
                MainActivity.closeSearch((MainActivity)this.target);
                break;
            case 3: {
                // From API 21 the toolbar is shown by its id. Older versions pass the toolbar to
                // setVisibility(VISIBLE) instead.
                if (Build.VERSION.SDK_INT >= 21) {
                    MainActivity.revealView((MainActivity)this.target, R.id.searchToolbar, true);
                } else {
                    Toolbar toolbar = (Toolbar)((MainActivity)this.target).findViewById(R.id.searchToolbar);
                    Intrinsics.checkExpressionValueIsNotNull(toolbar, "searchToolbar");
                    toolbar.setVisibility(View.VISIBLE);
                }

                // The search menu item must already be set, or this throws.
                MenuItem searchItem = ((MainActivity)this.target).searchMenuItem;
                if (searchItem == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                searchItem.expandActionView();

                MainActivity activity = (MainActivity) this.target;
                if (activity == null) {
                    throw null;
                }
                // A new SearchFragment is made on every click. It is stored on the activity and
                // pushed onto fragmentStack before the transaction uses it.
                SearchFragment created = activity.searchFragment = new SearchFragment();
                activity.fragmentStack.push(created);
                SearchFragment searchFragment = activity.searchFragment;
                if (searchFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
                // Show the search fragment and add it to the back stack
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String name = SearchFragment.class.getName();
                // Adding to the back stack is refused unless h is set. The entry name is the class
                // name, so every search entry on the back stack shares one name.
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.addToBackStack(name);
                transaction.add(R.id.flContainer, searchFragment, null);
                transaction.commit();
                break;
            }
            case 4:
                ((MainActivity)this.target).finish();
                break;
            case 5: {
                Context context = (MainActivity) this.target;
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                // If no activity handles the market: URI, startActivity throws and the store web
                // page is opened instead. A failure on that second attempt is not caught.
                try {
                    String uri = new StringBuilder().append("market://details?id=")
                            .append("com.fxc.minecraftpe.mcpe.modmaster").toString();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                } catch (Exception e) {
                    String uri = new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                            .append("com.fxc.minecraftpe.mcpe.modmaster").toString();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                }
                break;
            }
            // Kinds outside 0 to 5 throw NullPointerException.
            default:
                throw null;
        }

    }

    public MainMenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
