package app.effects.controller

import com.fenriro.sdk.ve.media.DecodeParams
import java.nio.ByteBuffer

/**
 * A decoded frame that the SDK's video player hands to its frame listener (nowhere in the first commit; written from
 * its callers, app.playback2.VideoPlayer and app.audio.output.TimelinePlayer): a frame in an external texture, or a
 * YUV buffer uploaded into three textures, each with the decode parameters it is drawn with.
 */
sealed class DecodeOutput(@JvmField val decodeParams: DecodeParams?)

class TextureDecodeOutput(@JvmField val texName: Int, params: DecodeParams) : DecodeOutput(params)

class YuvDecodeOutput(params: DecodeParams, @JvmField val data: ByteBuffer, @JvmField val textures: IntArray) :
    DecodeOutput(params)
