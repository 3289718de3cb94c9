/*
 * Closes the detail screen on tap. It reports RESULT_OK only when the activity's downloaded flag
 * is set, and otherwise leaves the activity's default result, RESULT_CANCELED.
 */
package app.detail.action;

import android.app.Activity;
import android.view.View;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ResultClickListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (activity.downloaded) {
            activity.setResult(Activity.RESULT_OK);
        }

        activity.finish();
    }
}
