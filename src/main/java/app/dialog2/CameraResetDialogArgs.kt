package app.dialog2

import android.os.Bundle

/**
 * The camera reset dialog's arguments (nowhere in the first commit; written from its caller, CameraResetDialogFragment,
 * with the names it reads): the DialogParams its arguments hold under "EXTRA_ALERT_PARAMS", as the first commit's
 * actions/DispatchLambda kind 18 reads them.
 */
class CameraResetDialogArgs(private val params: DialogParams) {
    val cancelable: Boolean get() = params.isCancelable
    val canceledOnTouchOutside: Boolean get() = params.isCanceledOnTouchOutside
    val widthPercent: Int get() = params.screenWidthPercent
    val titleData get() = params.titleData
    val description: String get() = params.description
    val startOverButtonText: String get() = params.startOverButtonText
    val resetButtonText: String get() = params.resetButtonText
    val cancelButtonText: String? get() = params.cancelButtonText

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraResetDialogArgs = CameraResetDialogArgs(
            bundle.getParcelable("EXTRA_ALERT_PARAMS") ?: throw IllegalArgumentException("'parcelable' data must be set!")
        )
    }
}
