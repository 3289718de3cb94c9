/*
 * Shows the About screen: inflates a layout and, once the activity exists, fills two text views
 * with HTML-formatted "special thanks" strings. onCreateView supplies the view tree, and
 * onActivityCreated then looks the text views up in it, so it relies on getView() already being
 * non-null; each HTML string is parsed with the overload that matches the device's API level.
 */
package app.about;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends DaggerFragment {
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Spanned fromHtml;
        // The two-argument Html.fromHtml overload exists only from API 24, so older devices fall
        // back to the one-argument form; both branches set the same title view.
        if (Build.VERSION.SDK_INT >= 24) {
            View view = getView();
            if (view != null) {
                ((TextView) view.findViewById(R.id.txvThankTitle)).setText(Html.fromHtml(getString(R.string.about_special_thanks_title), 63));
            } else {
                // A missing root view is treated as a hard failure rather than skipped, so the
                // screen never shows half-filled.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            View view2 = getView();
            if (view2 != null) {
                ((TextView) view2.findViewById(R.id.txvThankTitle)).setText(Html.fromHtml(getString(R.string.about_special_thanks_title)));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        View view3 = getView();
        if (view3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView = (TextView) view3.findViewById(R.id.tvThankContent);
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ the raw, unparsed content string is also written to the debug log under
            // the tag "ttt".
            Log.d("ttt",getString(R.string.about_special_thanks_content));
            fromHtml = Html.fromHtml(getString(R.string.about_special_thanks_content), 63);
        } else {
            fromHtml = Html.fromHtml(getString(R.string.about_special_thanks_content));
        }
        textView.setText(fromHtml);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws immediately instead of reaching inflate.
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Only checks the view for null; no setup happens here because the text is filled in
        // onActivityCreated.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }
}
