package e9

import com.fenriro.sdk.playback.internal.avplayer.audio.AvPlayerMusicThread

/** The SDK's music player thread under the first commit's name; `R` its mixers by track. */
typealias h_2 = AvPlayerMusicThread

@Suppress("UNCHECKED_CAST")
val AvPlayerMusicThread.R: Map<android.os.ParcelUuid, com.fenriro.sdk.ve.media.AudioMixer> get() = playersByUuid as Map<android.os.ParcelUuid, com.fenriro.sdk.ve.media.AudioMixer>
