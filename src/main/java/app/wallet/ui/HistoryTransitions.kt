@file:JvmName("HistoryTransitions")

package app.wallet.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/*
 * The wallet graph's destination transitions as HistoryScreenLambda builds them (its first-commit lines inline
 * slideIntoContainer/slideOutOfContainer, towards Start (4) and End (5), whose Kotlin names Java can't reach).
 */

fun slideInFromStart(scope: AnimatedContentTransitionScope<*>, millis: Int): EnterTransition =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(millis))

fun slideOutToEnd(scope: AnimatedContentTransitionScope<*>, millis: Int): ExitTransition =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(millis))

fun fadeInOver(millis: Int): EnterTransition = fadeIn(tween(millis))

fun fadeOutOver(millis: Int): ExitTransition = fadeOut(tween(millis))
