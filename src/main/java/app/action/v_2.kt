package app.action

import androidx.activity.OnBackPressedCallback

/**
 * androidx's OnBackPressedCallback under the first commit's name, as DispatchTask extends it: `a` is its
 * handleOnBackPressed, `b` its setEnabled.
 */
abstract class v_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun a()

    final override fun handleOnBackPressed() {
        running++
        try {
            a()
        } finally {
            running--
        }
    }

    fun b(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        /**
         * How many of these callbacks are handling a press now: the SDK flow's activity takes a back that one of them
         * hands on meanwhile (its onBackPressed) as the flow's own back (VideoCreationActivity.onBackPressed).
         */
        @JvmStatic
        var running = 0
            private set
    }
}
