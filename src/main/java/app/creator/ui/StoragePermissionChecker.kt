/*
 * Checks the media permissions that apply to the running Android version. Only if they are granted
 * does it collect the view model's latest gallery image flow into the fragment's handler. Any
 * denied permission returns early, so nothing is collected and no handler runs.
 */
package app.creator.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment

// Loads the latest gallery item only when media read access is granted
internal suspend fun CreateVideoFragment.StoragePermissionChecker() {
    when {
        // On Android 13 and later, both image and video read permissions are needed, and either
        // one being denied stops here.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            if (ContextCompat.checkSelfPermission(
                    EllaTroApp.getAppContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    EllaTroApp.getAppContext(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }

        // Android 11 and 12 need only READ_EXTERNAL_STORAGE.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            if (ContextCompat.checkSelfPermission(
                    EllaTroApp.getAppContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }

        else -> {
            // Versions before Android 11 check write access rather than read access.
            if (ContextCompat.checkSelfPermission(
                    EllaTroApp.getAppContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }
    }
    viewModel.latestGalleryImage().collect(createLatestGalleryImageHandler())
}
