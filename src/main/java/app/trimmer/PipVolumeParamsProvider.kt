package app.trimmer

import app.effects.frame.VideoRecordRange

/**
 * The volume sheet's params for the clips (nowhere in the first commit; written from TrimmerUiHandler kind 18): the
 * clips' own sound and their added sound in percent, each available when some clip has it.
 */
class PipVolumeParamsProvider {
    fun create(clips: List<*>): PipVolumeParams {
        val ranges = clips.filterIsInstance<VideoRecordRange>()
        val withAdded = ranges.filter { it.pipApplied }
        val added = withAdded.firstOrNull()?.additionalAudioSourceVolume ?: 1f
        return PipVolumeParams(100, (added * 100).toInt(), ranges.any { it.containsAudio }, withAdded.isNotEmpty())
    }
}
