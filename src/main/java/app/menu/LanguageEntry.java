/*
 * Gson-mapped name and code pair, compared by both strings.
 */
package app.menu;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageEntry {
    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    public String toString() {
        return "Language(name=" + this.name + ", code=" + this.code + ")";
    }

    /**
     * A constant 0 keeps equal entries hashing alike without reading the mutable fields; hashed
     * collections then compare every entry by equals.
     */
    public int hashCode() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.menu.LanguageEntry) {
                app.menu.LanguageEntry other = (app.menu.LanguageEntry)o;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.code, other.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
