package app.inject

import androidx.fragment.app.Fragment
import app.haptics.ImageLoader
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Koin's inject() for a fragment (missing; written from StickerPickerDialog): kind 5 resolves the image loader
 * (the graph's factory takes the fragment as its parameter), kind 6 the same loader without parameters.
 */
class KoinInjectInit(
    private val component: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5, 6 -> component.getKoin().get<ImageLoader>(qualifier, parameters?.let { p -> { p() as ParametersHolder } })
        else -> throw IllegalArgumentException("KoinInjectInit kind $kind")
    }
}
