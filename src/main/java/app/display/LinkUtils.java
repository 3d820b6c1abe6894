/*
 * Stateless static helpers acting on a caller's text view or context: marking a substring with a
 * LinkSpan, classifying a content URI by its MIME type, and launching view or share intents. The
 * MIME lookup uses ColorFilters.getContext() rather than a passed-in context.
 */
package app.display;

import Mh.l_2;

import eg.c_2;

import kotlin.jvm.functions.Function0;

import spans.LinkSpan;

import util.ColorFilters;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.ellatro.EllaTroApp;
import com.ellatro.core.util.MIME_TYPE;

import java.util.ArrayList;
import java.util.List;

public final class LinkUtils {
    public static void linkifySpan(final AppCompatTextView textView, final String spanString, final int color,
                                   final Function0 spanAction) {
        final CharSequence text = textView.getText();
        final String source = text.toString();

        final LinkSpan span = new LinkSpan(color, spanAction);
        // S0's result is taken as the start index and end lies spanString.length() past it, e.g.
        // start 4 with a 5-character string gives [4, 9); a result of -1 returns before anything
        // changes.
        final int start = l_2.S0(source, spanString, 0, false, 6);
        final int end = start + spanString.length();

        if (start == -1) return;

        // Spannable text is marked in place; other text is copied into a SpannableString, marked
        // and set back on the view.
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            final SpannableString str = SpannableString.valueOf(text);
            str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(str);
        }

        final MovementMethod m = textView.getMovementMethod();

        // LinkMovementMethod lets the view deliver taps to clickable spans; it is set only when
        // the current method is something else or null.
        if (!(m instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static MIME_TYPE resolveMediaType(final Uri videoUri) {
        c_2.E(videoUri, "videoUri");
        EllaTroApp app = EllaTroApp.instance;
        final String mime = ColorFilters.getContext().getContentResolver().getType(videoUri);
        // A null type skips both checks and yields UNKNOWN; the image check runs before the video
        // check.
        return mime != null && l_2.l1(mime, "image", false) ? MIME_TYPE.IMAGE : mime != null && l_2.l1(mime, "video", false) ? MIME_TYPE.VIDEO : MIME_TYPE.UNKNOWN;
    }

    public static void openUrl(final Context context, final String url) {
        c_2.E(context, "context");

        String finalUrl = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            finalUrl = "http://" + url;
        }

        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(finalUrl));
        // Lets the start work from a non-Activity context; an ActivityNotFoundException from
        // startActivity is not caught.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void shareText(final Context context, final String url) {
        c_2.E(url, "url");

        final ArrayList<ComponentName> excludedComponentNames = new ArrayList<>();
        final ArrayList<String> thirdPartyApplications = new ArrayList<>();

        final Intent share = new Intent();
        share.putExtra("android.intent.extra.TEXT", url);
        share.setAction("android.intent.action.SEND");
        share.setType("text/plain");

        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(share, 0);
        c_2.D(resInfo, "queryIntentActivities(...)");

        // Exclude this app's own share target from the chooser
        for (final ResolveInfo info : resInfo) {
            final String packageName = info.activityInfo.packageName;
            final String name = info.activityInfo.name;
            c_2.B(packageName);
            // break stops at the first match, so at most one component is excluded; with no match
            // an empty array is passed and the chooser omits nothing.
            if (l_2.H0(packageName, "com.ellatro.android", false)) {
                excludedComponentNames.add(new ComponentName(packageName, name));
                break;
            }
        }

        final Intent chooserIntent = Intent.createChooser(share, null);
        chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
                excludedComponentNames.toArray(new ComponentName[0]));
        context.startActivity(chooserIntent);
    }
}
