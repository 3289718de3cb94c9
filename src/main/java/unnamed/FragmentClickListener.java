package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.detail.ItemListFragment;
import app.model.catalog.Item;

import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;
import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;

/**
 * Click actions for an ItemListFragment target. Kind 0 opens SubscriptionActivity, 1 opens
 * ListItemActivity for the item's type, and 2 shares the store link. Other kinds throw.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {
                Fragment fragment = (ItemListFragment)this.target;
                if (fragment == null) {
                    throw null;
                }
                fragment.a(new Intent(fragment.k(), SubscriptionActivity.class));
                break;
            }
            case 1: {
                Fragment fragment = (ItemListFragment)this.target;
                // Context, item and itemType must all be non-null. Any null ends the click with an
                // exception before an intent is built.
                Context context = fragment.k();
                if (context == null) {
                    k.y.c.i.a();
                    throw null;
                }

                k.y.c.i.a(context, "context!!");
                Item item = ((ItemListFragment)this.target).item;
                if (item == null) {
                    k.y.c.i.b("item");
                    throw null;
                }
                String itemType = item.itemType;
                if (itemType == null) {
                    k.y.c.i.a("itemType");
                    throw null;
                }

                Intent intent = new Intent(context, ListItemActivity.class);
                intent.putExtra("ITEM_TYPE", itemType);
                fragment.a(intent);
                break;
            }
            case 2: {
                Activity activity = ItemListFragment.getActivity((ItemListFragment)target);
                if (activity == null) {
                    k.y.c.i.a("activity");
                    throw null;
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.modapp");
                shareIntent.setType("text/plain");
                // A null title gives a chooser with no caption. A null activity throws before this
                // point.
                activity.startActivity(Intent.createChooser(shareIntent, (CharSequence)null));
                break;
            }
            default:
                throw null;
        }

    }

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
