package app.di

import android.content.ComponentCallbacks
import app.haptics.ImageLoader
import di.scopeOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Written from its caller (EditorFragment's synchronized lazies, Koin's `inject` as the first commit compiled it): the
 * component's Koin scope asked for the kind's type with the qualifier and the parameters. Kind 2 is the screen's
 * ImageLoader; kind 3 (the fragment's thumbnailsFactory, which nothing reads) names no type a caller shows.
 */
class DependencyInitializer(
    @JvmField val component: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: (() -> Any?)?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> scopeOf(component).get<ImageLoader>(ImageLoader::class, qualifier, parameters?.let { p -> { p() as ParametersHolder } })
        else -> throw IllegalArgumentException("DependencyInitializer kind $kind names no type")
    }
}
