package com.fenriro.sdk.effects.ve.transitions

import android.util.Size
import com.fenriro.sdk.core.effects.EffectFactory
import com.fenriro.sdk.core.effects.Renderable
import com.fenriro.sdk.core.effects.RenderParamsProvider
import java.util.UUID

/**
 * Base of the SDK's transition effects (fade, scroll, spin, whip): a transition lasting [durationSec]
 * seconds, of the transition effect type (8, as app.effects.transition.SimpleTransitionEffect).
 * Subclasses make the renderer.
 */
abstract class BaseTransitionEffectDrawable(val durationSec: Float) : EffectFactory {

    override fun getCacheKey(): String =
        javaClass.name

    private val mUuid = UUID.randomUUID()

    override fun getUuid(): UUID =
        mUuid

    override fun getType(): Int =
        8

    abstract override fun createEffectRenderer(drawSize: Size): Renderable

    override fun getRenderParamsProvider(): RenderParamsProvider =
        RenderParamsProvider { null }

    companion object {
        /** Written from TypedDelegate (ids 4, 5): the buffer of the default render params, which is none. */
        @JvmStatic
        fun a(): java.nio.FloatBuffer? = null
    }
}
