package uiutils

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui3.AnimatorsKt
import app.ui3.UiHelpersKt

/*
 * The camera overlay's names (nowhere in the first commit) for the project's UI helpers of app.ui3, handing straight
 * on to them.
 */

fun layoutInflaterOf(context: Context): LayoutInflater = UiHelpersKt.getLayoutInflater(context)

fun resolveThemeAttr(context: Context, attr: Int): Int = UiHelpersKt.resolveThemeResourceId(context, attr)

/**
 * The overlay slides its panel in from one height below (showEffectsPanel) and out by one height: AnimatorsKt's
 * slideOutAnimator and slideInAnimator, as the editor's overlay opens and closes its panels with them.
 */
fun slideInAnimator(group: ViewGroup) = AnimatorsKt.slideOutAnimator(group)

fun slideOutAnimator(group: ViewGroup) = AnimatorsKt.slideInAnimator(group)

/** Plays the animators together for [duration] (AnimatorsKt.playTogether), with its start, end and in-progress calls. */
fun animateCancelAndPlay(
    animators: Array<out Animator>,
    duration: Long,
    onStart: () -> Any?,
    onEnd: () -> Any?,
    inProgress: (Boolean) -> Any?,
) = AnimatorsKt.playTogether(arrayOf(*animators), duration, onStart, onEnd, inProgress, null, 32)
