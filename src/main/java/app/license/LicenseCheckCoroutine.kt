/*
 * Reads the expiry status into LicenseReporter once, then tells the listener on the main thread
 * whether that status is VALID.
 */
package app.license

import com.fenriro.sdk.x_license_utils.LicenseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LicenseCheckCoroutine(listener: ValidityListener) {
    // The expiry state is read once and cached
    if (LicenseReporter.status == null) {
        LicenseReporter.status = LicenseReporter.manager?.isExpired()
    }

    withContext(Dispatchers.Main) {
        // A null status, as when no manager is set, reports false.
        val valid = LicenseReporter.status == LicenseStatus.VALID
        listener.onValidated(valid)
    }
}
