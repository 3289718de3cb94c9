/*
 * Builds confirm and message dialogs from one inflated confirm layout and tracks the current
 * dialog in the static alertDialog field. Each show method fills the layout's text views and wires
 * buttons that close the current dialog before running the caller's callback. It then hands a
 * non-cancelable builder to showDialog. showDialog closes whatever dialog is still showing, then
 * creates, stores and shows the new one. closeMessage and the close listeners in this package
 * reset the same field.
 */
package app.billing.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogUtils {
    /**
     * Set by showDialog and reset to null by closeMessage and the close listeners once they cancel
     * it.
     */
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
        // With cancelable off, back presses and outside touches cannot dismiss the dialog, so it
        // leaves the screen only through its buttons or closeMessage.
        builder.setCancelable(false);
        showDialog(activity, builder);
    }

    /**
     * Works like showConfirmDialogWithTitle but never touches the title view, which keeps whatever
     * text the layout gives it.
     */
    public static final void showConfirmDialog(FragmentActivity activity, String message, String textYes, String textNo, Function0<Unit> listenerYes, Function0<Unit> listenerNo) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_confirm, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tvContentMess);
        TextView btnYes = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        tvMsg.setText(message);
        btnYes.setText(textYes);
        btnNo.setText(textNo);
        // Closing before the callback matters: if the callback shows another dialog, a later
        // closeMessage would cancel that new dialog instead of this one.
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

    /**
     * The yes button closes the dialog and runs the listener, while the no button only closes it
     * through DismissDialogListener. Button labels are not set here, so they keep the layout's
     * text.
     */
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
            // If cancel throws, the exception is swallowed and the field keeps its old reference.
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

    /**
     * Nothing is shown for a finishing activity, since attaching a dialog to a window that is
     * going away can fail.
     */
    public static final void showDialog(FragmentActivity activity, AlertDialog.Builder builder) {
        if (!activity.isFinishing()) {
            try {
                // Closing first cancels the previous dialog before its reference is overwritten;
                // otherwise it would stay on screen with nothing left to close it.
                closeMessage();
                alertDialog = builder.create();
                // Failures in create or show are swallowed. If show throws, the field still holds
                // the unshown dialog, which closeMessage skips because isShowing is false.
                alertDialog.show();
            } catch (Throwable unused) {
            }
        }
    }
}
