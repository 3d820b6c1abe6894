package app.trimmer

/**
 * Written from its one caller, AdvancedAudioVolumeDialog (the class stands nowhere in the first commit): the two
 * volumes the dialog started from and the ones it holds now; a cancel reports only the changed ones.
 */
class AudioSamplesSink(val oldVolume: Int, val oldVolumeRight: Int) {
    var volume: Int = oldVolume
    var volumeRight: Int = oldVolumeRight
    val isVolumeChanged: Boolean get() = volume != oldVolume
    val isVolumeRightChanged: Boolean get() = volumeRight != oldVolumeRight
}
