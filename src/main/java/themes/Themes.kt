package themes

import android.content.Context
import app.ui3.UiHelpersKt

/** The camera overlay's name (nowhere in the first commit) for the theme attribute's resource id (app.ui3's helper). */
fun resolveThemeResId(context: Context, attr: Int): Int = UiHelpersKt.resolveThemeResourceId(context, attr)
