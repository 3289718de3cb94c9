/*
 * Value object for a download that is either in progress or finished. The float constructor
 * carries a progress value with no file; the File constructor fixes progress at 100 and attaches
 * the file. equals and hashCode use both fields, so two finished downloads differ only by their
 * file.
 */
package app.model.catalog;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Download progress, with the downloaded file once finished.
 */
public final class DownloadProgress {
    public final float progress;
    public final File data;

    public DownloadProgress(float progress) {
        this.progress = progress;
        this.data = null;
    }

    public DownloadProgress(File data) {
        this.progress = 100.0F;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadProgress) {
                DownloadProgress progress = (DownloadProgress)other;
                if (Float.compare(this.progress, progress.progress) == 0 && Intrinsics.areEqual(this.data, progress.data)) {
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
        int progressBits = Float.floatToIntBits(this.progress);
        File data = this.data;
        // The hash is hash(data) + 31 * the float's bit pattern, with null data counting as 0.
        // Float.compare and floatToIntBits both tell 0.0 from -0.0, which keeps equals and
        // hashCode consistent.
        int hash = (data != null ? data.hashCode() : 0) + progressBits * 31;
        return hash;
    }

    @Override
    public String toString() {
        return "DownloadProgress(progress=" + this.progress + ", data=" + this.data + ")";
    }
}
