/*
 * Acts as a zero-argument function that returns a value chosen by the index fixed at construction.
 * Indexes 0 and 1 build Koin parameter holders, 5 and 6 read the fragment's arguments, and every
 * other index runs a fragment action and returns Unit. requireArguments throws when the fragment
 * has no arguments, and viewLifecycleOwner throws before the view exists.
 */
package app.camera2

import app.album.PipConfig
import android.os.Bundle
import com.app.ellatro.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import playback.PictureInPictureSourceParams
import app.session2.SessionStartMode
import kotlin.jvm.functions.Function0

class ArgumentProvider(
    private val fragment: CameraFragment,
    private val baseIndex: Int,
) : Function0<Any?> {

    /**
     * Builds the parameters from the picture-in-picture config and the extra bundle.
     */
    private fun buildConfigBundle(): ParametersHolder {
        // With no settings value, EMPTY params are used, so index 0 always yields a holder with
        // two entries.
        val config = fragment.cameraSettingsState.value?.let {
            PictureInPictureSourceParams(it.uri)
        } ?: PictureInPictureSourceParams.EMPTY

        // A missing EXTRA_BUNDLE becomes an empty Bundle, so the second entry is never null.
        return parametersOf(config, fragment.requireArguments().getBundle("EXTRA_BUNDLE") ?: Bundle())
    }

    /**
     * Runs the fragment actions of the variants that return no value.
     */
    private fun invokeSideEffect() {
        when (baseIndex) {
            2, 3, 4 -> {
                // Index 2 removes the last record, while 3 and 4 both call i() on the recorder
                // view found inside the overlay.
                if (baseIndex != 2) {
                    ((fragment.findCachedViewById(R.id.ll_timeline_container) as CameraOverlayView)
                        .n(R.id.tli_timeline) as TimeLineRecorderView).i()
                } else {
                    fragment.removeLastRecord()
                }
            }
            7 -> {
                fragment.onBackPressedCallback.isEnabled = false
                fragment.viewModel.toggleTimer()
                fragment.viewModel.permissionLive.observe(fragment.viewLifecycleOwner, ResultObserver(fragment, true))
            }
            else -> {
                fragment.onBackPressedCallback.isEnabled = true
                fragment.viewModel.toggleTimer()
                fragment.viewModel.permissionLive.observe(fragment.viewLifecycleOwner, ResultObserver(fragment, false))
            }
        }
    }

    override fun invoke(): Any? {
        return when (baseIndex) {
            0 -> buildConfigBundle()
            1 -> parametersOf(fragment.requireActivity().baseContext)
            2, 3, 4 -> invokeSideEffect()
            // Yields null when the key is absent.
            5 -> fragment.requireArguments().getParcelable<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG")
            // The non-null cast throws when EXTRA_SESSION_TYPE is missing or of another type.
            6 -> fragment.requireArguments().getSerializable("EXTRA_SESSION_TYPE") as SessionStartMode
            else -> invokeSideEffect()
        }
    }

}
