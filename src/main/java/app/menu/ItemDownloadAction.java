/*
 * Drives one catalog item's download through the RxDownload manager and, once it is finished,
 * hands the file to ModImporter. Both action and bindButton first build a TaskManager with
 * createTask, which picks the target folder from the item's typeId, and then read its current
 * status. action starts or stops the task, or imports the file when the status is Completed.
 * bindButton paints a ProgressButton from the status and keeps it updated by subscribing, posting
 * a DownloadCompletedEvent on completion. stateText supplies the label for each status, matching
 * the step action would take next.
 */
package app.menu;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.widgets.ProgressButton;

import app.billing.subscription.EventBus;
import app.billing.subscription.ModImporter;
import app.billing.subscription.FileUtils;
import app.events.DownloadCompletedEvent;
import app.model.catalog.Item;
import app.paths.StoragePaths;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zlc.season.rxdownload4.manager.TaskManager;
import zlc.season.rxdownload4.manager.RxDownloadManagerKt;
import zlc.season.rxdownload4.manager.Started;

import zlc.season.rxdownload4.manager.Completed;
import zlc.season.rxdownload4.manager.Deleted;
import zlc.season.rxdownload4.manager.Downloading;
import zlc.season.rxdownload4.manager.Failed;
import zlc.season.rxdownload4.manager.Normal;
import zlc.season.rxdownload4.manager.Paused;
import zlc.season.rxdownload4.manager.Pending;
import zlc.season.rxdownload4.manager.Status;
import zlc.season.rxdownload4.notification.SimpleNotificationCreator;
import zlc.season.rxdownload4.recorder.RoomRecorder;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.downloader.DefaultDispatcher;
import zlc.season.rxdownload4.manager.BasicTaskLimitation;
import zlc.season.rxdownload4.manager.NotificationCreator;
import zlc.season.rxdownload4.manager.TaskRecorder;
import zlc.season.rxdownload4.request.RequestImpl;
import zlc.season.rxdownload4.storage.SimpleStorage;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.validator.SimpleValidator;
import zlc.season.rxdownload4.watcher.WatcherImpl;

public final class ItemDownloadAction {
    /**
     * Holds what RxDownloadManagerKt.subscribe returned in the latest bindButton call; each call
     * overwrites it.
     */
    public Object disposable;
    public final Item item;

    // Starts, stops or installs the download depending on its current status
    public final void action(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TaskManager task = createTask(this.item, new SimpleNotificationCreator(), new RoomRecorder());
        // Normal, Failed, Paused and Deleted start the task, Pending, Started and Downloading stop
        // it, and Completed imports the file.
        Status status = RxDownloadManagerKt.currentStatus(task);
        if (status instanceof Normal) {
            RxDownloadManagerKt.start(task);
        } else if (status instanceof Pending) {
            RxDownloadManagerKt.stop(task);
        } else if (status instanceof Started || status instanceof Downloading) {
            RxDownloadManagerKt.stop(task);
        } else if (status instanceof Failed) {
            RxDownloadManagerKt.start(task);
        } else if (status instanceof Paused) {
            RxDownloadManagerKt.start(task);
        } else if (status instanceof Completed) {
            String type = this.item.typeId;
            // Switches on the string's hash, then confirms with equals: 49 to 54 are the hash
            // codes of "1" to "6", and each equals check guards against a hash collision. A type
            // id outside these six does nothing.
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
                        ModImporter.INSTANCE.importMap(activity, this.item);
                    }
                    break;
                case 52:
                    if (type.equals("4")) {
                        ModImporter.INSTANCE.importSkin(activity, this.item);
                    }
                    break;
                case 53:
                    if (type.equals("5")) {
                        ModImporter.INSTANCE.importTexture(activity, this.item);
                    }
                    break;
                case 54:
                    if (type.equals("6")) {
                        // Type "6" uses the same importMap call as type "3".
                        ModImporter.INSTANCE.importMap(activity, this.item);
                    }
            }
        } else if (status instanceof Deleted) {
            RxDownloadManagerKt.start(task);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void bindButton(final ProgressButton btnAction, final Context context) {
        Intrinsics.checkParameterIsNotNull(btnAction, "btnAction");
        Intrinsics.checkParameterIsNotNull(context, "context");
        final TaskManager task = createTask(this.item, new SimpleNotificationCreator(), new RoomRecorder());
        final Status status = RxDownloadManagerKt.currentStatus(task);
        // The button is set from the status read now, before subscribing, so it shows the right
        // state even if no new status arrives.
        btnAction.setStatus(status);
        btnAction.setText(this.stateText(context, status));
        // Kotlin function object of arity 1 (super(1)); the Object bridge casts to Status and
        // returns Unit so the Kotlin subscribe API can call it.
        final class StatusObserver extends Lambda implements Function1 {
            public Object invoke(Object value) {
                this.invoke((Status)value);
                return Unit.INSTANCE;
            }

            public final void invoke(Status it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it instanceof Completed) {
                    // An event is posted for each Completed status the observer receives, before
                    // the button updates.
                    EventBus.post(new DownloadCompletedEvent(item));
                }

                btnAction.setStatus(it);
                btnAction.setText(stateText(context, it));
            }

            StatusObserver() {
                super(1);
            }
        }

        this.disposable = RxDownloadManagerKt.subscribe(task, new StatusObserver());
    }

    /**
     * Maps each status to the label of the step action would take: Normal or Deleted give
     * start_text, Pending gives pending_text, Started or Downloading give pause_text, Paused gives
     * continue_text, Completed gives install_text and Failed gives retry_text.
     */
    public final String stateText(Context context, Status status) {
        String result;
        if (!(status instanceof Normal) && !(status instanceof Deleted)) {
            String text;
            if (status instanceof Pending) {
                text = context.getString(R.string.pending_text);
                Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.pending_text)");
            } else if (!(status instanceof Started) && !(status instanceof Downloading)) {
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
                    if (!(status instanceof Deleted)) {
                        // Any status class not listed above yields an empty label.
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

    /** Folders under StoragePaths.pamobilePath by type id "1".."6" (as FileUtils.isDownloaded reads them). */
    private static final String[] TYPE_FOLDERS = {"addons", "mods", "maps", "skins", "resources", "seeds"};

    /**
     * The download task of an item: the file goes to its type's folder under StoragePaths.pamobilePath
     * with the name FileUtils.getFileName gives it, so FileUtils.isDownloaded finds it once it is there.
     * At most three downloads run at a time.
     */
    private static TaskManager createTask(Item item, NotificationCreator notificationCreator, TaskRecorder recorder) {
        // typeId must parse as an int, or parseInt throws NumberFormatException before any folder
        // is made; for typeId "3", TYPE_FOLDERS[2] gives maps.
        int type = Integer.parseInt(item.typeId);
        // An id outside 1 to TYPE_FOLDERS.length gives an empty child, which resolves to the
        // pamobile folder itself.
        File folder = new File(StoragePaths.pamobilePath, type >= 1 && type <= TYPE_FOLDERS.length ? TYPE_FOLDERS[type - 1] : "");
        // Creates the folder and any missing parents; mkdirs returns false when the folder already
        // exists, and the result is ignored.
        folder.mkdirs();
        // The file name comes from FileUtils.getFileName on the URL, so two items with the same
        // URL and type share one target file.
        Task task = new Task(item.fileUrl, null, FileUtils.getFileName(item.fileUrl), folder.getAbsolutePath());
        // Passes the range-check header, then 3 and 5242880 bytes (5 × 1024 × 1024) as the
        // per-download connection count and range size, then the library's singleton dispatcher,
        // validator, storage, request and watcher, and then the caller's notification creator and
        // recorder.
        return RxDownloadManagerKt.manager(task, RxDownloadKt.getRANGE_CHECK_HEADER(), 3, 5242880L,
                DefaultDispatcher.INSTANCE, SimpleValidator.INSTANCE, SimpleStorage.INSTANCE, RequestImpl.INSTANCE,
                WatcherImpl.INSTANCE, notificationCreator, recorder, BasicTaskLimitation.Companion.of(3));
    }

    public ItemDownloadAction(Item item) {
        // A null item throws here, so every method can read the item's fields without a null check
        // on item.
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.item = item;
    }
}
