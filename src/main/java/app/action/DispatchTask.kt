package app.action

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment

/**
 * Minimal form of the first commit's DispatchTask (the full file is in pending/ with the compose part, written in the
 * library's shortened names: `v_2` OnBackPressedCallback, `a` handleOnBackPressed, `b` isEnabled, `Y1.A_2` Fragment,
 * `t3.v_2` NavController, `q` navigateUp, `D` getActivity). Here the back-press callback that the live broadcast, the
 * gallery's multi-select page, the object-effect editor and the text editor build as `DispatchTask(kind, this)`, with
 * the kinds whose first-commit lines compile under those names: 0 (a block run on the callback), 2 (navigate up) and 4
 * (the live streams screen finishes its activity). The other kinds act on screens still pending and throw. The
 * first-commit file replaces this one when it compiles.
 */
class DispatchTask : OnBackPressedCallback {

    val kind: Int
    val target: Any

    constructor(kind: Int, fragment: Fragment) : super(true) {
        this.kind = kind
        this.target = fragment
    }

    constructor(navController: NavController) : super(false) {
        this.kind = 2
        this.target = navController
    }

    constructor(callback: OnBackPressedCallback.() -> Unit, immediate: Boolean) : super(immediate) {
        this.kind = 0
        this.target = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (target as OnBackPressedCallback.() -> Unit).invoke(this)
            }
            2 -> {
                (target as NavController).navigateUp()
            }
            4 -> {
                (target as LiveStreamsFragment).activity?.finish()
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }
}
