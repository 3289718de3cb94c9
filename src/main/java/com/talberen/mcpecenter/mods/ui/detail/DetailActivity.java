package com.talberen.mcpecenter.mods.ui.detail;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.billing.subscription.CloseDialogListener;
import app.billing.subscription.DialogUtils;
import app.detail.action.DetailFragment;
import app.detail.action.DetailViewModel;
import app.detail.action.DownloadCompleteObserver;
import app.detail.action.DownloadProgressObserver;
import app.detail.action.ErrorMessageConsumer;
import app.detail.action.ListResultConsumer;
import app.detail.action.RelatedListObserver;
import app.detail.action.ResultClickListener;
import app.model.catalog.Item;
import app.task.PendingAction;
import dagger.Lazy;

/**
 * The detail screen of one item: DetailFragment shows it with the related items of its type, and
 * its button queues the download or the import here. The screen ends with RESULT_OK once a
 * download has finished, so the list that opened it can redraw the row.
 */
public final class DetailActivity extends BaseActivity<DetailViewModel> {
    public static final String EXTRA_ITEM = "ITEM";
    /** How many related items are asked for: the first page of the item's type. */
    public static final int RELATED_LIMIT = 10;

    public Lazy<DetailFragment> detailFragment;

    public Item item;
    public boolean downloaded;
    public File downloadedFile;
    public boolean notificationShown;
    /** Set when a download starts; the download observers update the notification through them. */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /** The favourites, shown and toggled on the related rows. */
    public final List<Item> savedItems = new ArrayList<>();
    /** Download and import actions; those waiting for the storage permission stay here. */
    public final List<PendingAction> pendingActions = new ArrayList<>();

    public static Intent newIntent(Context context, Item item) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        return intent;
    }

    public static NotificationManager getNotificationManager(DetailActivity activity) {
        return activity.notificationManager;
    }

    public static NotificationCompat.Builder getNotificationBuilder(DetailActivity activity) {
        return activity.notificationBuilder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        item = getIntent().getParcelableExtra(EXTRA_ITEM);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Class<DetailViewModel> getViewModelClass() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void setupViews() {
        savedItems.addAll(viewModel.getRepository().getFavorites());
        ((TextView) findViewById(R.id.tvTitleToolbar)).setText(item.itemName);
        findViewById(R.id.imgBack).setOnClickListener(new ResultClickListener(this));

        viewModel.progress.observe(this, new DownloadProgressObserver(this));
        viewModel.savedFile.observe(this, new DownloadCompleteObserver(this));
        viewModel.errorPath.observe(this, this::downloadFailed);
        viewModel.relatedItems.observe(this, new RelatedListObserver(this));

        addFragment(detailFragment.get(), R.id.flDetailContainer, false);

        viewModel.addDisposable(viewModel.getRepository().remoteDataSource.apiService
                .getItemByType(RELATED_LIMIT, 1, Integer.parseInt(item.typeId))
                .subscribeOn(viewModel.getSchedulerProvider().ioScheduler())
                .observeOn(viewModel.getSchedulerProvider().mainScheduler())
                .subscribe(new ListResultConsumer(viewModel), new ErrorMessageConsumer(viewModel)));
    }

    /**
     * A failed download: the partial file is deleted, the button offers the download again, and the
     * notification and a dialog say it failed. (It does the job of DownloadFailedObserver, which
     * stays out of the build.)
     */
    private void downloadFailed(String path) {
        new File(path).delete();
        detailFragment.get().setInstalling(false);
        notificationBuilder.setContentText(getString(R.string.failed)).setProgress(0, 0, false);
        notificationManager.notify(Integer.parseInt(item.itemId), notificationBuilder.build());
        View dialog = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        ((TextView) dialog.findViewById(R.id.tvContentMess)).setText(R.string.download_failed);
        dialog.findViewById(R.id.btnYes).setOnClickListener(CloseDialogListener.INSTANCE);
        DialogUtils.showDialog(this, DialogUtils.getBuilder(this).setView(dialog).setCancelable(false));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PendingAction.REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                for (PendingAction action : pendingActions) {
                    action.run();
                }
            }
            pendingActions.clear();
        }
    }
}
