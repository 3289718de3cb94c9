/*
 * Closes the ListItemActivity it holds by calling finish on it. The clicked view itself is
 * ignored.
 */
package ui.list;

import android.view.View;

import com.talberen.mcpecenter.mods.ui.list.ListItemActivity;

public final class ListItemBackListener implements View.OnClickListener {
    public final ListItemActivity activity;

    public ListItemBackListener(ListItemActivity listItemActivity) {
        this.activity = listItemActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
