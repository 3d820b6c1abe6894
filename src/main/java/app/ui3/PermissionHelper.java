package app.ui3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Written from its caller (CameraFragmentAction kinds 11, 12: the camera screen's gallery processing runs only with
 * them): the camera and microphone permissions that recording needs, and whether all of them are granted.
 */
public final class PermissionHelper {
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /** The gallery's pictures (the cover screen's photo pick, CoverClickHandler kind 2). */
    public static final String[] MEDIA_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
