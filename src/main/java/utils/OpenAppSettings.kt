package utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Nowhere in the first commit; written from its caller (ActivityActionLambda kinds 8, 15, 16): the app's system settings opened. */
fun openAppSettings(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
}
