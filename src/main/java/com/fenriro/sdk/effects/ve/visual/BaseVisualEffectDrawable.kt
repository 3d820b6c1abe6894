package com.fenriro.sdk.effects.ve.visual

import android.util.Size
import com.fenriro.sdk.core.effects.EffectFactory
import com.fenriro.sdk.core.effects.Renderable as EffectRenderer
import com.fenriro.sdk.core.effects.RenderParamsProvider
import app.effects.model.EffectCatalog
import app.license.LicenseReporter
import java.util.UUID

/**
 * Base implementation of [EffectFactory]
 * Subclasses should implement [EffectFactory.createEffectRenderer] and provide rendering logic
 */
abstract class BaseVisualEffectDrawable : EffectFactory {

    /**
     * This runs in the base constructor, with javaClass as the concrete subclass. Constructing any
     * subclass whose catalog id is not licensed for post processing throws.
     */
    init {
        // Only effects enabled for post processing may be created
        if (!LicenseReporter.getEditorLicense()
                .postProcessingEffects
                .contains(EffectCatalog.getIdForClass(javaClass))
        ) {
            throw IllegalArgumentException("Not available")
        }
    }

    /**
     * All instances of one class share this key.
     */
    override fun getCacheKey(): String =
        javaClass.name

    /**
     * The uuid is new for each instance, unlike cacheKey.
     */
    private val mUuid = UUID.randomUUID()

    override fun getUuid(): UUID =
        mUuid

    override fun getType(): Int =
        1

    abstract override fun createEffectRenderer(drawSize: Size): EffectRenderer

    override fun getRenderParamsProvider(): RenderParamsProvider =
        RenderParamsProvider { null }

    companion object {
        /** Written from TypedDelegate (ids 4, 5): the buffer of the default render params, which is none. */
        @JvmStatic
        fun a(): java.nio.FloatBuffer? = null
    }
}
