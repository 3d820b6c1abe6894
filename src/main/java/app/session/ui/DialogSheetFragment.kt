package app.session.ui

import app.auth.SessionManager
import app.config.AppConfigProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Base class for bottom sheet fragments that open expanded and cannot be hidden.
 *
 * @property networkUtil Utility for network-related operations.
 * @property sessionManager Manager of the user session.
 */
abstract class DialogSheetFragment(): BottomSheetDialogFragment() {
    var networkUtil: AppConfigProvider? = null;@Inject set
    var sessionManager: SessionManager? = null;@Inject set

    /**
     * Unlike the other sheets, this one leaves maxHeight at its default and does not intercept
     * back.
     */
    final override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
    }
}
