/*
 * Turns MainActivity's menuItems into drawer rows, reading the list and currentScreen live from
 * the activity rather than from a copy. View type 0 is a separator and 1 a tappable entry, so only
 * entries get a click handler, which passes the row's position back to the activity and then
 * rebinds all rows so the highlight follows the new screen.
 */
package com.talberen.mcpecenter.mods.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.menu.ItemMenu;
import app.menu.ItemMenuType;

/**
 * The drawer's rows: a separator (item_menu_line) for LINE, otherwise the entry's icon and title
 * (item_menu); the row of the screen on show is highlighted. A tap goes to
 * MainActivity.onMenuItemClick. (It does the work of app/menu/MenuAdapter and
 * MenuItemClickListener, which stay out of the build.)
 */
final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MainActivity activity;

    DrawerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only LINE maps to view type 0, which onCreateViewHolder turns into the separator layout;
        // every other entry type shares type 1.
        return activity.menuItems.get(position).itemMenuType == ItemMenuType.LINE ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.item_menu_line : R.layout.item_menu, parent, false);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        if (viewType == 1) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, since a recycled holder may now show
                    // another row; NO_POSITION, while the row is being removed or re-laid out,
                    // drops the tap.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        activity.onMenuItemClick(holder.getAdapterPosition());
                        // Both the old and the new highlighted rows change, so all are rebound;
                        // for REVIEW or POLICY currentScreen stays put and nothing visibly
                        // changes.
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMenu item = activity.menuItems.get(position);
        if (item.itemMenuType == ItemMenuType.LINE) {
            holder.itemView.findViewById(R.id.viewMenuLine).setBackgroundResource(R.drawable.bg_item_menu_line);
            // Separator rows have no icon, title or container views, so binding stops here.
            return;
        }
        holder.itemView.findViewById(R.id.llItemMenuContainer).setBackgroundResource(
                item.itemMenuType == activity.currentScreen ? R.drawable.bg_item_menu_press : R.drawable.bg_item_menu_non);
        ((ImageView) holder.itemView.findViewById(R.id.imgMenu)).setImageResource(item.icon);
        ((TextView) holder.itemView.findViewById(R.id.tvNavText)).setText(item.title);
    }
}
