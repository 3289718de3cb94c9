/*
 * Immutable menu row description: an optional icon and title integer plus a required ItemMenuType,
 * with value-based equality over all three fields.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMenu {
    public final Integer icon;
    public final Integer title;
    public final ItemMenuType itemMenuType;

    public ItemMenu(Integer icon, Integer title, ItemMenuType itemMenuType) {
        // Only itemMenuType is checked; icon and title may be null.
        Intrinsics.checkParameterIsNotNull(itemMenuType, "itemMenuType");

        this.icon = icon;
        this.title = title;
        this.itemMenuType = itemMenuType;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.menu.ItemMenu) {
                app.menu.ItemMenu other = (app.menu.ItemMenu)o;
                if (Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.title, other.title)
                        && Intrinsics.areEqual(this.itemMenuType, other.itemMenuType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Standard 31-multiplier fold: for icon 7 and title 9 the partial result is (7*31 + 9)*31 =
     * 7006 before the type's hash is added; a null field counts as 0.
     */
    public int hashCode() {
        Integer icon = this.icon;
        int result = (icon != null ? icon.hashCode() : 0) * 31;
        Integer title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        ItemMenuType itemMenuType = this.itemMenuType;
        return result + (itemMenuType != null ? itemMenuType.hashCode() : 0);
    }

    public String toString() {
        return "ItemMenu(icon=" + this.icon + ", title=" + this.title + ", itemMenuType=" + this.itemMenuType + ")";
    }
}
