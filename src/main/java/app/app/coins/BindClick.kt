@file:JvmName("BindClickKt")
package app.app.coins

import android.view.View
import common.HapticActionHandler

/**
 * Missing from the first commit, written from its caller (ExtendedCoverFragment): binds a click to the action; the
 * haptic source reads no member (HapticActionHandler).
 */
fun <T : View> T.bindClick(haptics: HapticActionHandler?, action: (T) -> Unit): T {
    setOnClickListener { action(this) }
    return this
}
