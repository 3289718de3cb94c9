/*
 * Describes one catalog entry as Gson reads it from JSON, plus two local flags, isFavorite and
 * isDownload, that have no SerializedName. The full constructor, equals, hashCode, toString,
 * writeToParcel and ItemCreator all walk the fields in the same order. The parcel read must match
 * the write exactly, so a field that is added or moved must change all of them together. Values
 * are stored as given, with no checks, and any string may be null.
 */
package app.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Item implements Parcelable {

    @SerializedName("author_name")
    public String authorName;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("description")
    public String description;
    /**
     * downloadCount is a long and is compared, hashed and parcelled as one; hotPriority and
     * isVerify are ints.
     */
    @SerializedName("download_count")
    public long downloadCount;
    @SerializedName("file_url")
    public String fileUrl;
    @SerializedName("hot_priority")
    public int hotPriority;
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * An int rather than a boolean, so any value, not only 0 or 1, is kept and compared as it is.
     */
    @SerializedName("is_verify")
    public int isVerify;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("size")
    public String size;
    @SerializedName("thumb_url")
    public String thumbUrl;
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("version")
    public String version;
    @SerializedName("video_code")
    public String videoCode;
    /**
     * Local flags with no JSON key; they still count in equals and hashCode, so setting either one
     * makes an item unequal to an otherwise identical copy with the flag unset.
     */
    public boolean isFavorite;
    public boolean isDownload;

    public Item() {
        // Sets every string to empty rather than null, both ints and downloadCount to 0 and both
        // flags to false. Gson uses this constructor when it has one, so a key missing from the
        // JSON keeps this default.
        this("", "", "", "", 0L, "", 0, "", 0, "", "", "", "", "", "", "", "", false, false);
    }

    public Item(String authorName, String categoryId, String createTime, String description, long downloadCount, String fileUrl, int hotPriority, String imageUrl, int isVerify, String itemId, String itemName, String shortDescription, String size, String thumbUrl, String typeId, String version, String videoCode, boolean isFavorite, boolean isDownload) {

        this.authorName = authorName;
        this.categoryId = categoryId;
        this.createTime = createTime;
        this.description = description;
        this.downloadCount = downloadCount;
        this.fileUrl = fileUrl;
        this.hotPriority = hotPriority;
        this.imageUrl = imageUrl;
        this.isVerify = isVerify;
        this.itemId = itemId;
        this.itemName = itemName;
        this.shortDescription = shortDescription;
        this.size = size;
        this.thumbUrl = thumbUrl;
        this.typeId = typeId;
        this.version = version;
        this.videoCode = videoCode;
        this.isFavorite = isFavorite;
        this.isDownload = isDownload;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Item) {
                Item item = (Item)other;
                if (Intrinsics.areEqual(authorName, item.authorName) && Intrinsics.areEqual(categoryId, item.categoryId) && Intrinsics.areEqual(createTime, item.createTime) && Intrinsics.areEqual(description, item.description) && this.downloadCount == item.downloadCount && Intrinsics.areEqual(fileUrl, item.fileUrl) && this.hotPriority == item.hotPriority && Intrinsics.areEqual(imageUrl, item.imageUrl) && this.isVerify == item.isVerify && Intrinsics.areEqual(itemId, item.itemId) && Intrinsics.areEqual(itemName, item.itemName) && Intrinsics.areEqual(shortDescription, item.shortDescription) && Intrinsics.areEqual(size, item.size) && Intrinsics.areEqual(thumbUrl, item.thumbUrl) && Intrinsics.areEqual(typeId, item.typeId) && Intrinsics.areEqual(version, item.version) && Intrinsics.areEqual(videoCode, item.videoCode) && this.isFavorite == item.isFavorite && this.isDownload == item.isDownload) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields as equals, in the same order. Each null
        // string counts as 0, downloadCount goes through Long.hashCode, and each flag adds 1 or 0;
        // int overflow simply wraps.
        int result = (authorName != null ? authorName.hashCode() : 0) * 31;
        result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        result = (result + (createTime != null ? createTime.hashCode() : 0)) * 31;
        result = ((result + (description != null ? description.hashCode() : 0)) * 31 + Long.hashCode(this.downloadCount)) * 31;
        result = ((result + (fileUrl != null ? fileUrl.hashCode() : 0)) * 31 + this.hotPriority) * 31;
        result = ((result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + this.isVerify) * 31;
        result = (result + (itemId != null ? itemId.hashCode() : 0)) * 31;
        result = (result + (itemName != null ? itemName.hashCode() : 0)) * 31;
        result = (result + (shortDescription != null ? shortDescription.hashCode() : 0)) * 31;
        result = (result + (size != null ? size.hashCode() : 0)) * 31;
        result = (result + (thumbUrl != null ? thumbUrl.hashCode() : 0)) * 31;
        result = (result + (typeId != null ? typeId.hashCode() : 0)) * 31;
        result = (result + (version != null ? version.hashCode() : 0)) * 31;
        result = (result + (videoCode != null ? videoCode.hashCode() : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        return result + (this.isDownload ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Item(authorName=" + authorName + ", categoryId=" + categoryId + ", createTime=" + createTime + ", description=" + description + ", downloadCount=" + this.downloadCount + ", fileUrl=" + fileUrl + ", hotPriority=" + this.hotPriority + ", imageUrl=" + imageUrl + ", isVerify=" + this.isVerify + ", itemId=" + itemId + ", itemName=" + itemName + ", shortDescription=" + shortDescription + ", size=" + size + ", thumbUrl=" + thumbUrl + ", typeId=" + typeId + ", version=" + version + ", videoCode=" + videoCode + ", isFavorite=" + this.isFavorite + ", isDownload=" + this.isDownload + ")";
    }

    public static final Creator CREATOR = new ItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in ItemCreator field for field, with
        // downloadCount as a long, hotPriority and isVerify as ints at their places, and the flags
        // last.
        parcel.writeString(this.authorName);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.createTime);
        parcel.writeString(this.description);
        parcel.writeLong(this.downloadCount);
        parcel.writeString(this.fileUrl);
        parcel.writeInt(this.hotPriority);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.isVerify);
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemName);
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.size);
        parcel.writeString(this.thumbUrl);
        parcel.writeString(this.typeId);
        parcel.writeString(this.version);
        parcel.writeString(this.videoCode);
        // Booleans are written as the ints 1 or 0, and the reader turns any nonzero int back into
        // true.
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeInt(this.isDownload ? 1 : 0);
    }

    public static final class ItemCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read takes the next value in
            // the order writeToParcel wrote it; reordering a constructor parameter breaks this
            // without any error.
            Item item = new Item(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readLong(), in.readString(), in.readInt(), in.readString(), in.readInt(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0);
            return item;
        }

        @Override
        public final Object[] newArray(int size) {
            return new Item[size];
        }
    }
}
