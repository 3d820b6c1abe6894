package app.trimmer

import android.view.SurfaceHolder
import app.audio.VideoSource
import app.effects.frame.VideoRecordRange
import app.effects.transition.EmptyTransitionProvider
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import kotlinx.coroutines.flow.MutableStateFlow

// Pieces of the trimmer's view model that VideoTrimmerFragment reads (nowhere in the first commit; written from its
// calls, with only the members it calls).

/**
 * The trimmer's player as the screen hands it its surface and speed (`eventListener`, `playerManager`): the SDK's
 * player renders natively and is not rebuilt here, so this keeps what the screen set.
 */
class TrimmerPlayer(@JvmField var holder: SurfaceHolder?, @JvmField val source: VideoSource?) {
    @JvmField var speed = 1f
    @JvmField var released = false

    fun releaseSurface(surfaceHolder: SurfaceHolder) {
        if (holder === surfaceHolder) holder = null
    }

    /** The fragment's name for the playback speed (onApply, onSeekProgress hand it the speed). */
    fun setVolume(playbackSpeed: Float) {
        speed = playbackSpeed
    }

    fun release() {
        holder = null
        released = true
    }
}

/** The players that listen to the effects (`effectsRepository`). */
class TrimmerPlayers {
    @JvmField val players = mutableListOf<TrimmerPlayer>()
    fun register(player: TrimmerPlayer) { players += player }
    fun unregister(player: TrimmerPlayer) { players -= player }
}

/** The aspects the trimmer offers, the first its default (`aspectsProvider.provide()`). */
class TrimmerAspects(@JvmField val aspects: List<AspectSettings>) {
    val default: AspectSettings get() = aspects.first()
}

class TrimmerAspectsProvider {
    fun provide() = TrimmerAspects(listOf(EditorAspectSettings._9_16, EditorAspectSettings._16_9, EditorAspectSettings._4_5, EditorAspectSettings._4_3))
}

/** The transitions the session applied, by their providers' class names (`effectsManager.transitions`). */
class AppliedTransitions {
    @JvmField val appliedNames = MutableStateFlow<List<String>>(emptyList())
}

class TrimmerEffects {
    @JvmField val transitions = AppliedTransitions()
}

/** The transitions the trimmer offers (`transitionEffectsConfig.providers`). */
class TransitionEffectsConfig(@JvmField val providers: List<TransitionEffectProvider> = listOf(EmptyTransitionProvider()))

/** A clip the same as this one (the fragment seeds the trimmer with copies of the clips handed in). */
fun VideoRecordRange.copy(): VideoRecordRange = VideoRecordRange.`copyWith$default`(this, null, null, 0L, 0L, null, 0f, 0x7fff)

/** The fragment's name for a clip's mediaId. */
val VideoRecordRange.uuid get() = mediaId
