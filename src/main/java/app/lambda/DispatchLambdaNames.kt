@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * R8's member names of library classes as the first commit's DispatchLambda calls them, each handed straight on.
 */

/** Fragment.getViewLifecycleOwner. */
internal fun Fragment.N(): LifecycleOwner = viewLifecycleOwner

/** Fragment.requireContext. */
internal fun Fragment.r0() = requireContext()

/** MutableStateFlow.compareAndSet. */
internal fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** NavController.popBackStack. */
internal fun NavController.q(): Boolean = popBackStack()

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.lazy.LazyListScope.v0(count: Int, key: Any?, contentType: Any?, itemContent: Any?) =
    H.y_2.v0(this, count, key as Function1<Any?, Any?>?, contentType as Function1<Any?, Any?>?, itemContent as Function4<Any?, Any?, Any?, Any?, Any?>?)

/** The popup layout's positionProvider (set). */
internal fun androidx.compose.ui.window.PopupLayout.setPositionProvider(provider: androidx.compose.ui.window.PopupPositionProvider) {
    positionProvider = provider
}

/** The popup layout's updatePosition. */
internal fun androidx.compose.ui.window.PopupLayout.n() = updatePosition()

/** NavHostController.setLifecycleOwner. */
internal fun androidx.navigation.NavHostController.F(owner: androidx.lifecycle.LifecycleOwner) = setLifecycleOwner(owner)

private fun Any.field(name: String): java.lang.reflect.Field = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** NavOptionsBuilder's NavOptions.Builder (its private builder). */
internal val androidx.navigation.NavOptionsBuilder.a: androidx.navigation.NavOptions.Builder
    get() = field("builder").get(this) as androidx.navigation.NavOptions.Builder

/** NavOptionsBuilder's popUpToId. */
internal var androidx.navigation.NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) = field("popUpToId").setInt(this, value)

/** NavOptionsBuilder's inclusive (the pop-up's). */
internal var androidx.navigation.NavOptionsBuilder.e: Boolean
    get() = field("inclusive").getBoolean(this)
    set(value) = field("inclusive").setBoolean(this, value)

/** NavOptions.Builder's enter, exit, pop-enter and pop-exit animations. */
internal var androidx.navigation.NavOptions.Builder.a: Int
    get() = field("enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }
internal var androidx.navigation.NavOptions.Builder.b: Int
    get() = field("exitAnim").getInt(this)
    set(value) { setExitAnim(value) }
internal var androidx.navigation.NavOptions.Builder.c: Int
    get() = field("popEnterAnim").getInt(this)
    set(value) { setPopEnterAnim(value) }
internal var androidx.navigation.NavOptions.Builder.d: Int
    get() = field("popExitAnim").getInt(this)
    set(value) { setPopExitAnim(value) }

/** AnimBuilder's enter and exit. */
internal var androidx.navigation.AnimBuilder.a: Int
    get() = enter
    set(value) { enter = value }
internal var androidx.navigation.AnimBuilder.b: Int
    get() = exit
    set(value) { exit = value }

/** PopUpToBuilder's inclusive. */
internal val androidx.navigation.PopUpToBuilder.a: Boolean get() = inclusive

/** NavDestination's id. */
internal val androidx.navigation.NavDestination.W: Int get() = id

/** NavController's graph and current back-stack entry. */
internal fun androidx.navigation.NavController.j() = graph
internal fun androidx.navigation.NavController.h() = currentBackStackEntry

/** NavBackStackEntry's destination. */
internal val androidx.navigation.NavBackStackEntry.y: androidx.navigation.NavDestination get() = destination

/** LifecycleOwner.getLifecycle; Lifecycle.addObserver and currentState. */
internal fun androidx.lifecycle.LifecycleOwner.z() = lifecycle
internal fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)
internal fun androidx.lifecycle.Lifecycle.b() = currentState

/** The commit and composing commands' text and cursor position; AnnotatedString's text. */
internal val androidx.compose.ui.text.input.CommitTextCommand.a get() = annotatedString
internal val androidx.compose.ui.text.input.CommitTextCommand.b get() = newCursorPosition
internal val androidx.compose.ui.text.input.SetComposingTextCommand.a get() = annotatedString
internal val androidx.compose.ui.text.input.SetComposingTextCommand.b get() = newCursorPosition
internal val androidx.compose.ui.text.AnnotatedString.x get() = text

/** Job.cancel. */
internal fun kotlinx.coroutines.Job.g(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** FontWeight's weight and order. */
internal val androidx.compose.ui.text.font.FontWeight.x: Int get() = weight
internal fun androidx.compose.ui.text.font.FontWeight.a(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)

/** FontStyle's equality of two packed styles. */
internal fun androidx.compose.ui.text.font.FontStyle.Companion.a(style: Int, other: Int): Boolean = style == other

/**
 * FontFamilyResolverImpl's font-list adapter (d), platform loader (a), platform-family adapter (e) and default typeface
 * (f): the library keeps them private and hands its resolver only to its own resolve lambda, which kind 5 stands for.
 */
internal val androidx.compose.ui.text.font.FontFamily.Resolver.d: W0.FontListAdapter
    get() = throw UnsupportedOperationException("the library's FontFamilyResolverImpl keeps its font-list adapter private")
internal val androidx.compose.ui.text.font.FontFamily.Resolver.a: Any?
    get() = throw UnsupportedOperationException("the library's FontFamilyResolverImpl keeps its platform loader private")
internal val androidx.compose.ui.text.font.FontFamily.Resolver.e: PlatformAdapter
    get() = throw UnsupportedOperationException("the library's FontFamilyResolverImpl keeps its platform-family adapter private")
internal val androidx.compose.ui.text.font.FontFamily.Resolver.f: (Any?) -> Any?
    get() = throw UnsupportedOperationException("the library's FontFamilyResolverImpl keeps its default typeface private")

/** The platform-family adapter: a its platform typefaces, x which API's (0 before 28, else 28 on). */
internal class PlatformAdapter(@JvmField val a: PlatformTypefaces) {
    internal class PlatformTypefaces(@JvmField val x: Int)
}

/** Placeable's apparentToRealOffset and placeAt(position, zIndex, layerBlock) (protected: through their static accessors). */
internal val androidx.compose.ui.layout.Placeable.T: Long
    get() = app.compose.MangledCalls.call(androidx.compose.ui.layout.Placeable::class.java, "access\$getApparentToRealOffset-nOcc-ac",
        arrayOf<Class<*>>(androidx.compose.ui.layout.Placeable::class.java), this) as Long

internal fun androidx.compose.ui.layout.Placeable.n0(position: Long, zIndex: Float, layerBlock: Any?) {
    app.compose.MangledCalls.call(androidx.compose.ui.layout.Placeable::class.java, "access\$placeAt-f8xVGno",
        arrayOf(androidx.compose.ui.layout.Placeable::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, Function1::class.java),
        this, position, zIndex, layerBlock)
}

/** Measurable's parentData. */
internal fun androidx.compose.ui.layout.Measurable.c() = parentData

/** A view model's session manager, as the edit screens' save and the share click read it. */
internal val app.session.ui.SessionViewModel.session get() = getSessionManager()
