package app.billing.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\tJ\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\u0018\u0010\u000e\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u000bH\u0002J:\u0010\u0010\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015J\u001e\u0010\u0017\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00182\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012J\u0016\u0010\u0019\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u0012J$\u0010\u001a\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u00122\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015J,\u0010\u001a\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015JB\u0010\u001a\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u001c\u001a\u00020\u00122\u0006\u0010\u001d\u001a\u00020\u00122\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015JJ\u0010\u001a\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u001c\u001a\u00020\u00122\u0006\u0010\u001d\u001a\u00020\u00122\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015J,\u0010\u001e\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f", d2 = {"Lcom/exampledev/mcpecenter/mods/utils/DialogUtils;", "", "()V", "alertDialog", "Landroidx/appcompat/app/AlertDialog;", "closeMessage", "", "dialogNotFoundGamesFolder", "activity", "Landroidx/fragment/app/FragmentActivity;", "getBuilder", "Landroidx/appcompat/app/AlertDialog$Builder;", "context", "Landroid/content/Context;", "show", "builder", "showDialogConfirmPrivacyPolicy", "title", "", "message", "listenerYes", "Lkotlin/Function0;", "listenerNo", "showDialogWirelessSettings", "Landroid/app/Activity;", "showMessage", "showMessageConfirm", "listener", "textYes", "textNo", "showMessageRetry", "app_release"}, mv = {1, 1, 16})
public final class DialogUtils {
    public static AlertDialog alertDialog;

    public static final void showConfirmDialogWithTitle(FragmentActivity activity, String title, String message, String textYes, String textNo, Function0<Unit> listenerYes, Function0<Unit> listenerNo) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) view.findViewById(R.id.tvContentMess);
        TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        tvTitle.setText(title);
        tvMsg.setText(message);
        btnYes.setText(textYes);
        btnNo.setText(textNo);
        // Both buttons close the dialog before running their callback
        btnYes.setOnClickListener(v -> {
            closeMessage();
            listenerYes.invoke();
        });
        btnNo.setOnClickListener(v -> {
            closeMessage();
            listenerNo.invoke();
        });
        AlertDialog.Builder builder = getBuilder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        showDialog(activity, builder);
    }

    public static final void showConfirmDialog(FragmentActivity activity, String message, String textYes, String textNo, Function0<Unit> listenerYes, Function0<Unit> listenerNo) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_confirm, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tvContentMess);
        TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        tvMsg.setText(message);
        btnYes.setText(textYes);
        btnNo.setText(textNo);
        btnYes.setOnClickListener(v -> {
            closeMessage();
            listenerYes.invoke();
        });
        btnNo.setOnClickListener(v -> {
            closeMessage();
            listenerNo.invoke();
        });
        AlertDialog.Builder builder = getBuilder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        showDialog(activity, builder);
    }

    public static final void showMessageDialog(FragmentActivity activity, String title, String message, Function0<Unit> listener) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) view.findViewById(R.id.tvContentMess);
        TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        tvTitle.setText(title);
        tvMsg.setText(message);
        btnYes.setOnClickListener(v -> {
            closeMessage();
            listener.invoke();
        });
        btnNo.setOnClickListener(DismissDialogListener.instance);
        AlertDialog.Builder builder = getBuilder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        showDialog(activity, builder);
    }

    public static final void closeMessage() {
        try {
            if (alertDialog == null) {
                return;
            }
            if (alertDialog.isShowing()) {
                AlertDialog dialog = alertDialog;
                dialog.cancel();
                alertDialog = null;
            }
        } catch (Exception unused) {
        }
    }

    public static final AlertDialog.Builder getBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.AppCompat_AlertDialog);
    }

    public static final void showDialog(FragmentActivity activity, AlertDialog.Builder builder) {
        if (!activity.isFinishing()) {
            try {
                closeMessage();
                alertDialog = builder.create();
                alertDialog.show();
            } catch (Throwable unused) {
            }
        }
    }
}
