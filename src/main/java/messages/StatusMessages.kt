package messages

import android.content.Context
import app.effects7.LoadStatus
import com.app.ellatro.R

/**
 * The message for a picked track that the music editor can't take (nowhere in the first commit; written from
 * ZenteToFragment.onEffectSelected): one line a status, none for an acceptable track.
 */
fun statusMessage(status: LoadStatus, context: Context): String? = when (status) {
    LoadStatus.BROKEN_FILE -> context.getString(R.string.music_track_broken_file)
    LoadStatus.WRONG_PATH -> context.getString(R.string.music_track_wrong_path)
    LoadStatus.NETWORK_URL -> context.getString(R.string.music_track_network_url)
    LoadStatus.UNSUPPORTED_FORMAT -> context.getString(R.string.music_track_unsupported_format)
    LoadStatus.MIN_DURATION -> context.getString(R.string.music_track_too_short)
    LoadStatus.ACCEPTABLE -> null
}
