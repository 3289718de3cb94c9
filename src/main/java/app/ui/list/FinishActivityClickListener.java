/*
 * Click handler that finishes the ListItemActivity it was built with, for any clicked view.
 */
package app.ui.list;

import android.view.View;

import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final ListItemActivity activity;

    public FinishActivityClickListener(ListItemActivity listItemActivity) {
        this.activity = listItemActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
