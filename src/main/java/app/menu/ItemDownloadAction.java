package app.menu;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.widgets.ProgressButton;

import app.billing.subscription.EventBus;
import app.billing.subscription.ModImporter;
import app.billing.subscription.TaskFactory;
import app.events.DownloadCompletedEvent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.a.a.e.f0;
import n.a.a.e.r_2;
import n.a.a.e.t_2;

import zlc.season.rxdownload4.manager.Completed;
import zlc.season.rxdownload4.manager.Failed;
import zlc.season.rxdownload4.manager.Paused;
import zlc.season.rxdownload4.manager.Pending;
import zlc.season.rxdownload4.manager.Status;

@Metadata(
        d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\b\u0010\r\u001a\u00020\nH\u0016J\u0006\u0010\u000e\u001a\u00020\nJ\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0018\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0011\u001a\u00020\u0012H\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0018"},
        d2 = {"Lcom/talberen/mcpecenter/mods/data/model/ItemDownload;", "Lzlc/season/yasha/YashaItem;", "item", "Lcom/talberen/mcpecenter/mods/data/model/Item;", "(Lcom/talberen/mcpecenter/mods/data/model/Item;)V", "getItem", "()Lcom/talberen/mcpecenter/mods/data/model/Item;", "tag", "", "action", "", "activity", "Landroidx/fragment/app/FragmentActivity;", "cleanUp", "dispose", "stateStr", "", "context", "Landroid/content/Context;", "status", "Lzlc/season/rxdownload4/manager/Status;", "subscribe", "btnAction", "Lcom/talberen/mcpecenter/mods/widgets/ProgressButton;", "app_release"},
        mv = {1, 1, 16}
)
public final class ItemDownloadAction {
    public Object disposable;
    public final Item item;

    // Starts, stops or installs the download depending on its current status
    public final void action(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        f0 task = TaskFactory.createTask$default(TaskFactory.INSTANCE, this.item, null, 0, 0L, null, null, null, null, null, new n.a.a.a.a(), new n.a.a.f.a(), null, 2558);
        Status status = k.a.a.a.x0.m.j1.a.a(task);
        if (status instanceof n.a.a.e.h) {
            k.a.a.a.x0.m.j1.a.b(task);
        } else if (status instanceof Pending) {
            k.a.a.a.x0.m.j1.a.c(task);
        } else if (status instanceof t_2 || status instanceof n.a.a.e.d) {
            k.a.a.a.x0.m.j1.a.c(task);
        } else if (status instanceof Failed) {
            k.a.a.a.x0.m.j1.a.b(task);
        } else if (status instanceof Paused) {
            k.a.a.a.x0.m.j1.a.b(task);
        } else if (status instanceof Completed) {
            String type = this.item.type;
            switch(type.hashCode()) {
                case 49:
                    if (type.equals("1")) {
                        ModImporter.INSTANCE.importAddOns(activity, this.item);
                    }
                    break;
                case 50:
                    if (type.equals("2")) {
                        ModImporter.INSTANCE.selectTool(activity, this.item);
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        ModImporter.INSTANCE.importMCWorld(activity, this.item);
                    }
                    break;
                case 52:
                    if (type.equals("4")) {
                        ModImporter.INSTANCE.importSkin(activity, this.item);
                    }
                    break;
                case 53:
                    if (type.equals("5")) {
                        ModImporter.INSTANCE.importMCPack(activity, this.item);
                    }
                    break;
                case 54:
                    if (type.equals("6")) {
                        ModImporter.INSTANCE.importMCWorld(activity, this.item);
                    }
            }
        } else if (status instanceof n.a.a.e.c) {
            k.a.a.a.x0.m.j1.a.b(task);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void bindButton(final ProgressButton btnAction, final Context context) {
        Intrinsics.checkParameterIsNotNull(btnAction, "btnAction");
        Intrinsics.checkParameterIsNotNull(context, "context");
        final f0 task = TaskFactory.createTask$default(TaskFactory.INSTANCE, this.item, null, 0, 0L, null, null, null, null, null, new n.a.a.a.a(), new n.a.a.f.a(), null, 2558);
        final Status status = k.a.a.a.x0.m.j1.a.a(task);
        btnAction.setStatus(status);
        btnAction.setText(this.stateText(context, status));
        final class StatusObserver extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((Status)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Status it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it instanceof Completed) {
                    EventBus eventBus = EventBus.INSTANCE;
                    EventBus.post(new DownloadCompletedEvent(item));
                }

                btnAction.setStatus(it);
                btnAction.setText(stateText(context, it));
            }

            StatusObserver() {
                super(1);
            }
        }

        this.disposable = n.a.b.a.a(new r_2(task, new StatusObserver()));
    }

    public final String stateText(Context context, Status status) {
        String result;
        if (!(status instanceof n.a.a.e.h) && !(status instanceof n.a.a.e.c)) {
            String text;
            if (status instanceof Pending) {
                text = context.getString(R.string.pending_text);
                Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.pending_text)");
            } else if (!(status instanceof t_2) && !(status instanceof n.a.a.e.d)) {
                if (status instanceof Paused) {
                    text = context.getString(R.string.continue_text);
                    Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.continue_text)");
                } else if (status instanceof Completed) {
                    text = context.getString(R.string.install_text);
                    Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.install_text)");
                } else if (status instanceof Failed) {
                    text = context.getString(R.string.retry_text);
                    Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.retry_text)");
                } else {
                    if (!(status instanceof n.a.a.e.c)) {
                        return "";
                    }

                    text = context.getString(R.string.start_text);
                    Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.start_text)");
                }
            } else {
                text = context.getString(R.string.pause_text);
                Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.pause_text)");
            }
            result = text;
        } else {
            String text = context.getString(R.string.start_text);
            Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.start_text)");
            result = text;
        }

        return result;
    }

    public ItemDownloadAction(Item item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.item = item;
    }
}
