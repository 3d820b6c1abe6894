package app.action

import androidx.activity.OnBackPressedCallback

/**
 * androidx's OnBackPressedCallback under the first commit's name, as DispatchTask extends it: `a` is its
 * handleOnBackPressed, `b` its setEnabled.
 */
abstract class v_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun a()

    final override fun handleOnBackPressed() = a()

    fun b(enabled: Boolean) {
        isEnabled = enabled
    }
}
