package aa

import android.content.Context
import android.view.View

/** The camera's focus indicator (UiLambda kind 23): [a] its view in a context, [y] its pulse animation. */
abstract class j_2 {
    abstract fun a(context: Context): View
    abstract val y: Lazy<Any?>
}
