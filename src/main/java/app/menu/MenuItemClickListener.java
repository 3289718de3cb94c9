/*
 * Click listener for a menu item row. It records the row as selected in MenuAdapter, forwards the
 * row's c() value to the adapter's listener, and asks the adapter to rebind so the highlight
 * moves.
 */
package app.menu;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final MenuAdapter.MenuItemHolder itemHolder;

    public MenuItemClickListener(MenuAdapter.MenuItemHolder menuItemHolder, MenuAdapter menuAdapter) {
        this.itemHolder = menuItemHolder;
        this.adapter = menuAdapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.itemHolder.c() != -1) {
            // When c() is 11 or 14 (c() minus one equals 10 or 13), selectedPosition is left as it
            // was, yet the listener still receives the click. A c() value of -1 skips all of this.
            if (!(this.itemHolder.c() + -1 == 10 || (this.itemHolder.c() + -1) == 13)) {
                this.adapter.selectedPosition = this.itemHolder.c();
            }
            this.adapter.listener.a(Integer.valueOf(this.itemHolder.c()));
            this.adapter.a_4.b();
        }
    }
}
