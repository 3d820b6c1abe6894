/*
 * Each helper hands its arguments unchanged to app.ui3's AnimatorsKt or its playTogether extension
 * and returns that result, so timing and easing are decided there. The builders below return
 * animators that playTogether can run as one set.
 */
package viewutils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui3.AnimatorsKt
import app.ui3.playTogether as playAll

// The view helpers that EditorOverlayView calls in this package, in the forms it calls them; app.ui3's do the work.

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * An omitted duration means 250 ms, and omitted callbacks mean none. The set is nullable because
 * playAll's is, so callers must handle a null result.
 */
fun playTogether(
    animators: Array<out Animator>,
    duration: Long = 250L,
    onAnimationStart: Function0<*>? = null,
    onAnimationEnd: Function0<*>? = null,
    progressCallback: Function1<Boolean, *>? = null,
): AnimatorSet? = animators.playAll(duration, onAnimationStart, onAnimationEnd, progressCallback)

/**
 * Array<ValueAnimator> fits Array<out Animator>, so this result can go straight into playTogether.
 */
fun alphaAnimators(views: Collection<View>, alpha: Float): Array<ValueAnimator> = AnimatorsKt.alphaAnimators(views, alpha)

fun ViewGroup.slideInAnimator(): ValueAnimator = AnimatorsKt.slideInAnimator(this)

fun ViewGroup.slideOutAnimator(): ValueAnimator = AnimatorsKt.slideOutAnimator(this)

fun View.translateByAnimator(offset: Float): ValueAnimator = AnimatorsKt.translateByAnimator(this, offset)
