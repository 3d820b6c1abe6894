package app.editor.music

import android.graphics.Bitmap
import android.os.ParcelUuid
import com.app.ellatro.R
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView

/**
 * Suspends until cancelled or the flow completes, passing each emission to musicTracksState.
 */
suspend fun ZenteToFragment.EditTrackLoadContinuation(): Nothing = getViewModel()
    .effectsFlowWrapper
    .collect { tracks -> musicTracksState(tracks) }

/**
 * Written from the call above: each map of the clips' thumbnails that the view model's flow emits goes on the music
 * editor's timeline (as the other timeline screens' collectors put it on theirs).
 */
@Suppress("UNCHECKED_CAST")
fun ZenteToFragment.musicTracksState(tracks: Any?) =
    (findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView).setThumbs(tracks as Map<ParcelUuid, List<Bitmap?>>)
