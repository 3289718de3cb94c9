/*
 * Gson-mapped question and answer pair; the SerializedName keys name the JSON fields each string
 * is read from and written to.
 */
package app.menu;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FaqEntry {
    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public String answer;

    public String toString() {
        return "Fab(question=" + this.question + ", answer=" + this.answer + ")";
    }

    /**
     * Returns 0 for every entry, so it stays consistent with equals even though the fields are
     * mutable; all entries land in one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.menu.FaqEntry) {
                app.menu.FaqEntry other = (app.menu.FaqEntry)o;
                if (Intrinsics.areEqual(this.question, other.question) && Intrinsics.areEqual(this.answer, other.answer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
