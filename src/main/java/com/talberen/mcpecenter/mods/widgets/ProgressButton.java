/*
 * Shows download progress as the button's own background, drawn by a ProgressDrawable. Callers
 * pass either a Progress snapshot to setProgress or a download Status to setStatus. Both copy the
 * downloaded and total sizes into the drawable's fields and then call invalidateSelf so the button
 * redraws. setBackground(int) only recolors the drawable's paint.
 */
package com.talberen.mcpecenter.mods.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.manager.Completed;
import zlc.season.rxdownload4.manager.Deleted;
import zlc.season.rxdownload4.manager.Downloading;
import zlc.season.rxdownload4.manager.Failed;
import zlc.season.rxdownload4.manager.Normal;
import zlc.season.rxdownload4.manager.Paused;
import zlc.season.rxdownload4.manager.Pending;
import zlc.season.rxdownload4.manager.Started;
import zlc.season.rxdownload4.manager.Status;

import androidx.core.view.ViewCompat;

public final class ProgressButton extends AppCompatButton {
    /**
     * Created together with the button and installed as its background by the three-argument
     * constructor, which the other constructors call.
     */
    public final ProgressDrawable progressDrawable = new ProgressDrawable();

    public ProgressButton(Context context) {
        this(context, null, 0);
    }

    /**
     * Changes only the paint color and does not call invalidateSelf; setProgress and the
     * Normal/Deleted branch of setStatus set the color back to #F1B721.
     */
    public final void setBackground(int color) {
        this.progressDrawable.paint.setColor(color);
    }

    public final void setProgress(Progress progress) {
        if (progress != null) {
            progressDrawable.paint.setColor(Color.parseColor("#F1B721"));
            progressDrawable.downloadSize = progress.getDownloadSize();
            progressDrawable.totalSize = progress.getTotalSize();
            progressDrawable.invalidateSelf();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "progress");
        throw null;
    }

    public final void setStatus(Status status) {
        if (status != null) {
            if (status instanceof Normal || status instanceof Deleted) {
                // Reset the drawable to an empty bar
                progressDrawable.paint.setColor(Color.parseColor("#F1B721"));
                progressDrawable.downloadSize = 0L;
                progressDrawable.totalSize = 100L;
                // Besides resetting the sizes, this branch zeroes the bar's right edge directly;
                // setProgress never touches progressBounds.
                progressDrawable.progressBounds.right = 0.0F;
            } else {
                // A status outside these six types returns without changing anything or redrawing.
                // For the six listed types the paint color is kept as it was, and only the sizes
                // from status.getProgress() are copied.
                if (!(status instanceof Pending) && !(status instanceof Started) && !(status instanceof Downloading) && !(status instanceof Paused)
                        && !(status instanceof Completed) && !(status instanceof Failed)) {
                    return;
                }
                Progress statusProgress = status.getProgress();
                progressDrawable.downloadSize = statusProgress.getDownloadSize();
                progressDrawable.totalSize = statusProgress.getTotalSize();
            }
            progressDrawable.invalidateSelf();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "status");
            throw null;
        }
    }

    public ProgressButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // Replaces any background the superclass constructor applied from XML attributes with the
        // progress drawable.
        ViewCompat.setBackground(this, this.progressDrawable);
    }
}
