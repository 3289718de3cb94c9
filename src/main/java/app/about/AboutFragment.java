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

import k.y.c.i;

/**
 * Shows the special-thanks title and content strings as formatted HTML text.
 */
public final class AboutFragment extends r.b.f.b {
    @Override
    public void a(Bundle bundle) {
        this.G = true;
        Spanned fromHtml;
        // The two-argument Html.fromHtml exists only from API 24; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            View view = this.I;
            if (view != null) {
                ((TextView) view.findViewById(R.id.txvThankTitle)).setText(Html.fromHtml(a(R.string.about_special_thanks_title), 63));
            } else {
                i.a();
                throw null;
            }
        } else {
            View view2 = this.I;
            if (view2 != null) {
                ((TextView) view2.findViewById(R.id.txvThankTitle)).setText(Html.fromHtml(a(R.string.about_special_thanks_title)));
            } else {
                i.a();
                throw null;
            }
        }
        View view3 = this.I;
        if (view3 == null) {
            i.a();
            throw null;
        }
        TextView textView = (TextView) view3.findViewById(R.id.tvThankContent);
        if (Build.VERSION.SDK_INT >= 24) {
            // This log line runs only on API 24 and above.
            Log.d("ttt",a(R.string.about_special_thanks_content));
            fromHtml = Html.fromHtml(a(R.string.about_special_thanks_content), 63);
        } else {
            fromHtml = Html.fromHtml(a(R.string.about_special_thanks_content));
        }
        textView.setText(fromHtml);
    }

    @Override
    public void y() {
        this.G = true;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws before anything is inflated.
        if (layoutInflater == null) {
            i.a("inflater");
            throw null;
        }
        // With attachToRoot false the container only supplies layout params; the returned view is
        // not added to it here.
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }

    @Override
    public void a(View view, Bundle bundle) {
        // This override only rejects a null view and does nothing else.
        if (view == null) {
            i.a("view");
            throw null;
        }
    }
}
