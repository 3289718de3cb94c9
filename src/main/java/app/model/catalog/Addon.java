/*
 * Models one page of addon items with its pagination, read by Gson from the "addons" and
 * "pagination" keys and passed between Android components as a Parcelable. writeToParcel and
 * AddonCreator must stay in step: first an item count, then each item in turn, then a 1 or 0
 * marker, with the pagination written only when the marker is 1. equals and hashCode compare both
 * fields and allow either to be null.
 */
package app.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import app.menu.Pagination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page of addon items with its pagination.
 */
public final class Addon implements Parcelable
{
    public Addon()
    {
        // The no-argument form starts with an empty mutable list and no pagination.
        this(new ArrayList<Item>(), null);
    }

    public Addon(List<Item> items, Pagination pagination)
    {
        this.items = items;
        this.pagination = pagination;
    }

    @SerializedName("addons")
    public final List<Item> items;
    @SerializedName("pagination")
    public final Pagination pagination;

    public static final Creator CREATOR = new AddonCreator();

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof Addon)
            {
                Addon addon = (Addon)other;
                if (Intrinsics.areEqual(this.items, addon.items) && Intrinsics.areEqual(this.pagination, addon.pagination))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        List<Item> items = this.items;
        int hash = items != null ? items.hashCode() : 0;
        // Combines the fields as 31 * hash(items) + hash(pagination), with a null field counting
        // as 0; with items hashing to 2 and pagination to 5, the result is 67.
        int result = 31 * hash;

        Pagination pagination = this.pagination;
        hash = pagination != null ? pagination.hashCode() : 0;
        return result + hash;
    }

    @Override
    public String toString()
    {
        return "Addon(items=" + this.items + ", pagination=" + this.pagination + ")";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        Collection<Item> items = this.items;
        // items must be non-null here; a null list throws before anything is written to the
        // parcel.
        int size = items.size();
        parcel.writeInt(size);

        for (Item item : items)
        {
            item.writeToParcel(parcel, 0);
        }

        Pagination pagination = this.pagination;
        // The 1 or 0 marker tells the reader whether a Pagination follows.
        if (pagination != null)
        {
            parcel.writeInt(1);
            pagination.writeToParcel(parcel, 0);
        }
        else
        {
            parcel.writeInt(0);
        }
    }

    public static final class AddonCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel in)
        {
            int size = in.readInt();

            ArrayList<Item> list = new ArrayList<>(size);

            // Reads exactly the count written first, so the items come back in their original
            // order.
            for (int index = 0; index != size; ++index)
            {
                Item item = (Item)Item.CREATOR.createFromParcel(in);
                list.add(item);
            }

            Pagination pagination;
            if (in.readInt() != 0)
            {
                pagination = (Pagination)Pagination.CREATOR.createFromParcel(in);
            }
            else
            {
                pagination = null;
            }

            Addon addons = new Addon(list, pagination);
            return addons;
        }

        @Override
        public final Object[] newArray(int size)
        {
            return new Addon[size];
        }
    }
}
