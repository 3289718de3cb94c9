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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses two view types: 0 for LINE separators and 1 for clickable entries. selectedPosition marks
 * the highlighted row and starts at 0.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ItemMenu> itemMenus;
    public final Function1<Integer, Unit> listener;
    public int selectedPosition;

    public final class MenuLineHolder extends RecyclerView.ViewHolder {
        public MenuLineHolder(View view) {
            super(view);
            if (view != null) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    public final class MenuItemHolder extends RecyclerView.ViewHolder {
        public MenuItemHolder(View view) {
            super(view);
            if (view != null) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    /**
     * Both arguments are required. A null argument ends in a throw before any field is assigned.
     */
    public MenuAdapter(List<ItemMenu> list, Function1<? super Integer, Unit> listener) {
        super();
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "itemMenus");
            throw null;
        } else if (listener != null) {
            this.itemMenus = list;
            this.listener = (Function1<Integer, Unit>) listener;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "listener");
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
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else if (i == 0) {
            View lineView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_line, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(lineView, "LayoutInflater.from(pare…menu_line, parent, false)");
            return new MenuLineHolder(lineView);
        } else {
            View menuView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(menuView, "LayoutInflater.from(pare…item_menu, parent, false)");
            MenuItemHolder itemHolder = new MenuItemHolder(menuView);
            // There is one listener per holder, and it reads the holder's state when the click
            // happens rather than at bind time.
            itemHolder.itemView.setOnClickListener(new MenuItemClickListener(itemHolder, this));
            return itemHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        } else if (holder instanceof MenuItemHolder) {
            MenuItemHolder menuItemHolder = (MenuItemHolder) holder;
            ItemMenu menuItemModel = (ItemMenu) this.itemMenus.get(i);
            if (menuItemModel != null) {
                // The background is set on every bind, so a recycled holder never keeps an old
                // highlight. A row is only highlighted when c() is not -1 and equals
                // selectedPosition.
                View view = menuItemHolder.itemView;
                ((LinearLayout) view.findViewById(R.id.llItemMenuContainer)).setBackgroundResource((menuItemHolder.getAdapterPosition() == -1 || menuItemHolder.getAdapterPosition() != this.selectedPosition) ? R.drawable.bg_item_menu_non : R.drawable.bg_item_menu_press);
                ImageView imageView = (ImageView) view.findViewById(R.id.imgMenu);
                Integer icon = menuItemModel.icon;
                // Item rows need both icon and title. A null title throws after the icon has
                // already been applied.
                if (icon != null) {
                    imageView.setImageResource(icon.intValue());
                    TextView textView = (TextView) view.findViewById(R.id.tvNavText);
                    Integer title = menuItemModel.title;
                    if (title != null) {
                        textView.setText(title.intValue());
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "itemMenu");
                throw null;
            }
        } else {
            // Every holder that is not a MenuItemHolder is treated as a separator.
            View lineView = ((MenuLineHolder) holder).itemView;
            Intrinsics.checkExpressionValueIsNotNull(lineView, "itemView");
            ((View) lineView.findViewById(R.id.viewMenuLine)).setBackgroundResource(R.drawable.bg_item_menu_line);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Any itemType other than LINE maps to 1, the item layout.
        return this.itemMenus.get(i).itemMenuType == ItemMenuType.LINE ? 0 : 1;
    }
}
