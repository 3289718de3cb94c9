/*
 * Every branch casts target to DetailFragment. Kind 1 reads the type from the host
 * detailActivity's item and starts ListItemActivity with it, using the fragment's context. Kind 2
 * builds a plain-text send intent and starts a chooser from detailActivity rather than from the
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.detail.action.DetailFragment;
import app.model.catalog.Item;

import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;
import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click actions for a DetailFragment target. Kind 0 opens SubscriptionActivity, 1 opens
 * ListItemActivity for the item's type, and 2 shares the store link. Other kinds throw.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a DetailFragment; each branch casts it when the click arrives.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {
                Fragment fragment = (DetailFragment)this.target;
                if (fragment == null) {
                    throw null;
                }
                fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                break;
            }
            case 1: {
                Fragment fragment = (DetailFragment)this.target;
                // A null context, as when the fragment is not attached, ends the click with an
                // exception before any intent is built.
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                // The item must already be set on detailActivity, and it must carry a non-null
                // typeId; otherwise the click throws instead of opening the list.
                Item item = ((DetailFragment)this.target).detailActivity.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                String itemType = item.typeId;
                if (itemType == null) {
                    Intrinsics.checkParameterIsNotNull(null, "itemType");
                    throw null;
                }

                Intent intent = new Intent(context, ListItemActivity.class);
                // The type travels under the key "ITEM_TYPE", which must match whatever
                // ListItemActivity reads.
                intent.putExtra("ITEM_TYPE", itemType);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                Activity activity = ((DetailFragment)target).detailActivity;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "activity");
                    throw null;
                }

                Intent shareIntent = new Intent();
                // A SEND action with type text/plain lets any app that accepts plain text appear
                // in the chooser.
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster");
                shareIntent.setType("text/plain");
                // The chooser is created with a null title.
                activity.startActivity(Intent.createChooser(shareIntent, null));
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
