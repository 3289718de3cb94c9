/*
 * RecyclerView adapter for a navigation menu with two row kinds: divider lines and clickable
 * items. getItemViewType maps LINE entries to type 0 and all others to type 1, and
 * onCreateViewHolder inflates a matching layout for each type. Item rows get a
 * MenuItemClickListener when created. That listener updates selectedPosition, forwards the click
 * to the listener passed in, and asks for a rebind. onBindViewHolder then draws the row whose c()
 * equals selectedPosition with the pressed background and every other item row with the normal
 * one.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

import app.mods.client.core.ViewIds;
import app.model.catalog.MenuItemModel;
import app.model.catalog.MenuItemType;
import o.i;
import o.k.b.l_2;
import o.k.c.g;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MenuItemModel> itemMenus;
    public final l_2<Integer, i> listener;
    /**
     * Starts at 0 and is written by MenuItemClickListener. onBindViewHolder compares it against
     * each holder's c() to pick the pressed or normal background.
     */
    public int selectedPosition;

    /**
     * Holder for divider rows; no click listener is attached to these.
     */
    public final class MenuLineHolder extends RecyclerView.ViewHolder {
        public MenuLineHolder(View view) {
            super(view);
            if (view != null) {
                return;
            }
            g.a("view");
            throw null;
        }
    }

    public final class MenuItemHolder extends RecyclerView.ViewHolder {
        public MenuItemHolder(View view) {
            super(view);
            if (view != null) {
                return;
            }
            g.a("view");
            throw null;
        }
    }

    /**
     * Both arguments are required; a null list or listener leads to g.a with the parameter name
     * and a throw.
     */
    public MenuAdapter(List<MenuItemModel> list, l_2<? super Integer, i> listener) {
        super();
        if (list == null) {
            g.a("itemMenus");
            throw null;
        } else if (listener != null) {
            this.itemMenus = list;
            this.listener = (l_2<Integer, i>) listener;
        } else {
            g.a("listener");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemMenus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            g.a("parent");
            throw null;
        } else if (i == 0) {
            View lineView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_line, viewGroup, false);
            g.a((Object) lineView, "LayoutInflater.from(pare…menu_line, parent, false)");
            return new MenuLineHolder(lineView);
        } else {
            View menuView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu, viewGroup, false);
            g.a((Object) menuView, "LayoutInflater.from(pare…item_menu, parent, false)");
            MenuItemHolder itemHolder = new MenuItemHolder(menuView);
            itemHolder.itemView.setOnClickListener(new MenuItemClickListener(itemHolder, this));
            return itemHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder == null) {
            g.a("holder");
            throw null;
        } else if (holder instanceof MenuItemHolder) {
            MenuItemHolder menuItemHolder = (MenuItemHolder) holder;
            MenuItemModel menuItemModel = (MenuItemModel) this.itemMenus.get(i);
            if (menuItemModel != null) {
                View view = menuItemHolder.itemView;
                ((LinearLayout) view.findViewById(ViewIds.llItemMenuContainer)).setBackgroundResource((menuItemHolder.c() == -1 || menuItemHolder.c() != this.selectedPosition) ? R.drawable.bg_item_menu_non : R.drawable.bg_item_menu_press);
                ImageView imageView = (ImageView) view.findViewById(ViewIds.imgMenu);
                Integer icon = menuItemModel.icon;
                // Menu items must have both an icon and a title; a null in either ends binding
                // with g.a() and a throw.
                if (icon != null) {
                    imageView.setImageResource(icon.intValue());
                    TextView textView = (TextView) view.findViewById(ViewIds.tvNavText);
                    Integer title = menuItemModel.title;
                    if (title != null) {
                        textView.setText(title.intValue());
                        return;
                    } else {
                        g.a();
                        throw null;
                    }
                } else {
                    g.a();
                    throw null;
                }
            } else {
                g.a("itemMenu");
                throw null;
            }
        } else {
            // Any holder that is not a MenuItemHolder is cast to MenuLineHolder, which holds
            // because type 0 is the only other type created.
            View lineView = ((MenuLineHolder) holder).itemView;
            g.a((Object) lineView, "itemView");
            ((View) lineView.findViewById(ViewIds.viewMenuLine)).setBackgroundResource(R.drawable.bg_item_menu_line);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Must agree with onCreateViewHolder: for entries [ITEM, LINE, ITEM] the types are [1, 0,
        // 1], so the middle row gets the divider layout.
        return this.itemMenus.get(i).itemType == MenuItemType.LINE ? 0 : 1;
    }
}
