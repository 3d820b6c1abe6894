/*
 * Click handler shared by the two buttons of AppUpdateDialogFragment, with action choosing the
 * behaviour. The close action only dismisses the dialog. The update action runs only when the
 * fragment has an update target. It opens the app's store listing or a fallback page in the
 * target's activity, finishes that activity and then dismisses the dialog.
 */
package app.update;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;
import util.ColorFilters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ellatro.EllaTroApp;

import eg.c_2;

import app.display.ActivityLinkHolder;
import app.display.LinkUtils;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: close the dialog, otherwise open the store page and close
    public final int action;
    public final AppUpdateDialogFragment fragment;

    public ButtonClickListener(AppUpdateDialogFragment appUpdateDialogFragment, int action) {
        this.action = action;
        this.fragment = appUpdateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppUpdateDialogFragment appUpdateDialogFragment = this.fragment;
        switch (action) {
            case 0:
                c_2.E(appUpdateDialogFragment, "this$0");
                appUpdateDialogFragment.dismiss();
                return;
            default:
                {
                    c_2.E(appUpdateDialogFragment, "this$0");
                    ActivityLinkHolder activityLinkHolder = appUpdateDialogFragment.updateTarget;
                    if (activityLinkHolder != null) {
                        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
                        EllaTroApp app = EllaTroApp.instance;
                        int status = availability.isAvailable(ColorFilters.getContext(), PlayServicesVersion.VERSION_CODE);
                        LinkUtils linkUtils = activityLinkHolder.linkUtils;
                        Activity activity = activityLinkHolder.activity;
                        // A status of 0 from the availability check takes the store path, which
                        // opens the store listing for this package. Any other status opens the
                        // address held in a string resource through LinkUtils.
                        if (status == 0) {
                            linkUtils.getClass();
                            c_2.E(activity, "activity");
                            String packageName = activity.getPackageName();
                            try {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException e) {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        } else {
                            String string = activity.getString(2132017963);
                            c_2.D(string, "getString(...)");
                            linkUtils.getClass();
                            LinkUtils.openUrl(activity, string);
                        }
                        // The target activity is finished after either path, so it does not stay
                        // behind the opened page.
                        activity.finish();
                    }
                    // Runs even when updateTarget is null, so the action button always closes the
                    // dialog.
                    appUpdateDialogFragment.dismiss();
                    return;
                }
        }
    }
}
