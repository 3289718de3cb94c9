/*
 * Cancels the dialog held in the static DialogUtils.currentDialog field, then runs the callback
 * given as target. The dialog is cancelled only when that field is set and the dialog is showing,
 * and the field is then reset to null so a later click finds nothing to cancel. Any exception from
 * that step is swallowed, so the callback still runs. Kinds 0 and 1 behave identically, and any
 * other kind throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.billing.subscription.DialogUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a k.y.b.a; its a() is called after the dialog step on every handled click.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(this.kind) {
            case 0: {

                // The try covers only the dialog step, so an exception raised by the callback
                // itself is not caught.
                try {
                    if (DialogUtils.currentDialog != null) {
                        Dialog dialog = DialogUtils.currentDialog;
                        if (dialog == null) {
                            k.y.c.i.a();
                            throw null;
                        }

                        Dialog current = dialog;
                        if (current.isShowing()) {
                            dialog = DialogUtils.currentDialog;
                            if (dialog == null) {
                                k.y.c.i.a();
                                throw null;
                            }

                            dialog.cancel();
                            // Clearing the shared field matters: a dialog that is still referenced
                            // but no longer showing is left in place and simply skipped.
                            DialogUtils.currentDialog = (Dialog)null;
                        }
                    }
                } catch (Exception e) {
                }

                ((k.y.b.a)this.target).a();
                break;
            }
            case 1: {

                try {
                    if (DialogUtils.currentDialog != null) {
                        Dialog dialog = DialogUtils.currentDialog;
                        if (dialog == null) {
                            k.y.c.i.a();
                            throw null;
                        }

                        Dialog current = dialog;
                        if (current.isShowing()) {
                            dialog = DialogUtils.currentDialog;
                            if (dialog == null) {
                                k.y.c.i.a();
                                throw null;
                            }

                            dialog.cancel();
                            // Same reset as kind 0; both kinds share the single static field, so
                            // either one clears the dialog the other would see.
                            DialogUtils.currentDialog = (Dialog)null;
                        }
                    }
                } catch (Exception e) {
                }

                ((k.y.b.a)this.target).a();
                break;
            }
            default:
                throw null;
        }

    }

    public DialogDismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
