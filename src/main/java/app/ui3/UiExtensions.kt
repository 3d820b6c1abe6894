package app.ui3

import android.content.Context
import android.view.LayoutInflater

/*
 * The Kotlin receiver forms of the first commit's UiHelpersKt (a Java file facade, which Kotlin callers can't
 * call as extensions): each hands straight on to it.
 */

fun Context.getLayoutInflater(): LayoutInflater = UiHelpersKt.getLayoutInflater(this)

fun Context.resolveThemeResourceId(attr: Int): Int = UiHelpersKt.resolveThemeResourceId(this, attr)
