/*
 * Holds a LinkUtils and an activity as one object; the constructor takes a MainActivity, stored in
 * a field typed as Activity.
 */
package app.display;

import android.app.Activity;

import com.app.ellatro.features.home.presentation.MainActivity;

public final class ActivityLinkHolder {
    public final LinkUtils linkUtils;
    public final Activity activity;

    public ActivityLinkHolder(final LinkUtils linkUtils, final MainActivity activity) {
        this.linkUtils = linkUtils;
        this.activity = activity;
    }
}
