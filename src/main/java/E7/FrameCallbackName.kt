package E7

/** The SDK's decoded-frame callback (a function reference; any id but 0 is the music thread's processNewFrame). */
typealias t_2 = com.fenriro.sdk.playback.internal.avplayer.audio.AudioFrameCallback
