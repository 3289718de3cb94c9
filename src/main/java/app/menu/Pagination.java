/*
 * Gson fills the three counts through their serialized names, and a Parcel carries them between
 * Android components as three ints.
 */
package app.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a page stands in a server list: its number, its size and how many items the list holds.
 */
public final class Pagination implements Parcelable {
    @SerializedName("page")
    public int page;

    @SerializedName("limit")
    public int limit;

    @SerializedName("total")
    public int total;

    public static final Creator CREATOR = new PaginationCreator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator reads the ints back in this same order (page, limit, total), so both sides
        // must change together.
        parcel.writeInt(this.page);
        parcel.writeInt(this.limit);
        parcel.writeInt(this.total);
    }

    public static final class PaginationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Pagination pagination = new Pagination();
            pagination.page = in.readInt();
            pagination.limit = in.readInt();
            pagination.total = in.readInt();
            return pagination;
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcelable arrays start with every slot null; the framework fills them.
            return new Pagination[size];
        }
    }
}
