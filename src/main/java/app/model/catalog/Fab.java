/*
 * Holds one question and answer pair that Gson reads from the "question" and "answer" keys; both
 * fields are mutable and may be null.
 */
package app.model.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Frequently Asked Question
 */
public final class Fab {
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Fab) {
                Fab fab = (Fab)other;
                if (Intrinsics.areEqual(this.question, fab.question)) {
                    if (Intrinsics.areEqual(this.answer, fab.answer)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever the fields hold,
        // including after they change.
        return 0;
    }

    @Override
    public String toString() {
        return "Fab(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
