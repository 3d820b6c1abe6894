package app.util

import android.content.Context
import android.view.ContextThemeWrapper

/** Gives a context that resolves the app's theme attributes (the PiP layouts read dimensions from it). */
object ContextUtils {
    @JvmStatic
    fun wrap(context: Context): Context =
        if (context is android.app.Activity || context is ContextThemeWrapper) context
        else ContextThemeWrapper(context, context.applicationInfo.theme)
}
