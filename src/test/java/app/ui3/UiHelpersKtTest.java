package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The media-permission rule the gallery and the recorder start from: on API 33+ the storage set is the
 * granular media permissions plus ACCESS_MEDIA_LOCATION, and access needs every one of them granted.
 */
@RunWith(ProgramTestRunner.class)
public class UiHelpersKtTest {

    @Test
    public void everyStoragePermissionMustBeGranted() {
        assertArrayEquals(new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.ACCESS_MEDIA_LOCATION"}, UiHelpersKt.storagePermissions);
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(UiHelpersKt.hasAllPermissions(app, UiHelpersKt.storagePermissions));

        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        assertFalse(UiHelpersKt.hasAllPermissions(app, UiHelpersKt.storagePermissions));

        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_MEDIA_LOCATION");
        assertTrue(UiHelpersKt.hasAllPermissions(app, UiHelpersKt.storagePermissions));
    }
}
