package app.ui3

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowInsets
import app.media2.updateViewMargins as updateMargins
import views.setOnClick as setClick

/*
 * The Kotlin receiver forms that InteractionOnVideoFragment calls in this package (missing from the first commit;
 * written from its calls): AnimatorsKt's animators, the views' click and margin helpers, and the one-shot insets
 * listener (OneShotInsetsListener) do the work.
 */

fun View.alphaAnimator(alpha: Float): ValueAnimator = AnimatorsKt.alphaAnimator(this, alpha)

fun View.alphaAnimatorRange(from: Float, to: Float): ValueAnimator = AnimatorsKt.alphaAnimatorRange(this, from, to)

fun Collection<View>.alphaAnimators(alpha: Float): Array<ValueAnimator> = AnimatorsKt.alphaAnimators(this, alpha)

fun View.translateByAnimator(offset: Float): ValueAnimator = AnimatorsKt.translateByAnimator(this, offset)

fun View.updateViewMargins(bottom: Int) = updateMargins(bottom = bottom)

fun View.setOnClick(block: Function1<View, *>) = setClick { block.invoke(it) }

/** Hands the view's first window insets to the block, once. */
fun initWindowInsetsListener(view: View, block: Function1<WindowInsets, *>) =
    view.setOnApplyWindowInsetsListener(OneShotInsetsListener(view, block))
