package app.ui3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

/*
 * The Kotlin receiver forms of the first commit's UiHelpersKt and AnimatorsKt (Java file facades, which Kotlin
 * callers can't call as extensions or top-level functions): each hands straight on to them.
 */

fun Context.getLayoutInflater(): LayoutInflater = UiHelpersKt.getLayoutInflater(this)

val Context.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterProperty") get() = UiHelpersKt.getLayoutInflater(this)

fun Context.resolveThemeResourceId(attr: Int): Int = UiHelpersKt.resolveThemeResourceId(this, attr)

fun Context.hasAllPermissions(permissions: Array<String>): Boolean = UiHelpersKt.hasAllPermissions(this, permissions)

val storagePermissions: Array<String>
    get() = UiHelpersKt.storagePermissions

fun ViewGroup.showSnackbarText(text: CharSequence) = UiHelpersKt.showSnackbarText(this, text)

fun showToast(topOffset: Int, context: Context, text: String) = UiHelpersKt.showToast(topOffset, context, text)

fun slideInAnimator(group: ViewGroup): ValueAnimator = AnimatorsKt.slideInAnimator(group)

fun slideOutAnimator(group: ViewGroup): ValueAnimator = AnimatorsKt.slideOutAnimator(group)

/** A left-out argument takes the facade's default, as its mask bit tells it (250 ms is the default duration too). */
fun Array<out Animator>.playTogether(
    duration: Long = 250L,
    onAnimationStart: Function0<*>? = null,
    onAnimationEnd: Function0<*>? = null,
    animationInProgressCallback: Function1<Boolean, *>? = null,
    interpolator: OvershootInterpolator? = null,
): AnimatorSet? {
    var mask = 0
    if (onAnimationStart == null) mask = mask or 2
    if (onAnimationEnd == null) mask = mask or 4
    if (animationInProgressCallback == null) mask = mask or 16
    if (interpolator == null) mask = mask or 32
    return AnimatorsKt.playTogether(arrayOf<Animator>(*this), duration, onAnimationStart, onAnimationEnd,
        animationInProgressCallback, interpolator, mask)
}

/** The two-argument form that GalleryFragment2 calls (a theme attribute of the given context). */
@JvmName("resolveThemeResourceIdOf")
fun resolveThemeResourceId(context: Context, attr: Int): Int = UiHelpersKt.resolveThemeResourceId(context, attr)

/** The one-argument form that the music widgets (VoiceRecordingButton, MediaTrimmerContainerView) call. */
@JvmName("getLayoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = UiHelpersKt.getLayoutInflater(context)
