package com.talberen.mcpecenter.mods.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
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

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0007J\u000e\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010J\u000e\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0012\u001a\u00020\u0013R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/talberen/mcpecenter/mods/widgets/ProgressButton;", "Landroidx/appcompat/widget/AppCompatButton;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "progressDrawable", "Lcom/talberen/mcpecenter/mods/widgets/ProgressDrawable;", "setBackground", "", "color", "setProgress", "progress", "Lzlc/season/rxdownload4/Progress;", "setStatus", "status", "Lzlc/season/rxdownload4/manager/Status;", "app_release"}, mv = {1, 1, 16})
public final class ProgressButton extends AppCompatButton {
    public final ProgressDrawable progressDrawable = new ProgressDrawable();

    public ProgressButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public ProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setBackground(int color) {
        this.progressDrawable.paint.setColor(color);
    }

    public final void setProgress(Progress progress) {
        if (progress != null) {
            ProgressDrawable progressDrawable = this.progressDrawable;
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
            ProgressDrawable progressDrawable = this.progressDrawable;
            if (status instanceof Normal || status instanceof Deleted) {
                // Reset the drawable to an empty bar
                progressDrawable.paint.setColor(Color.parseColor("#F1B721"));
                progressDrawable.downloadSize = 0L;
                progressDrawable.totalSize = 100L;
                progressDrawable.progressBounds.right = 0.0F;
            } else {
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
        this(context, attributeSet, 0, 4, null);
    }

    public ProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        ViewCompat.setBackground(this, this.progressDrawable);
    }
}
