package app.audio.browser

import app.music3.DurationTrackData

/** The outcome of loading a category's tracks: its tracks (DataState) or the error (FailureState). */
typealias TrackResult = LoadResult<List<DurationTrackData>>
