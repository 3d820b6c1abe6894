/*
 * Downloads one track from a URL into a randomly named file in the repository's tracks directory
 * and exposes the download as a flow of states.
 */
package app.autocut.data

import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class TrackSyncCoroutine(
    private val trackName: String,
    private val repository: AutoCutRepository,
    private val url: String
) {
    /**
     * States arrive in this order: TrackDownloadCancelled.DEFAULT, TrackDownloading at 0, progress
     * from StreamToFileCopier, then TrackDownloaded. Any Exception thrown upstream ends the flow
     * with TrackDownloadIdle, while other throwables are rethrown.
     */
    fun sync(): Flow<TrackDownloadState> = flow {
        emit(TrackDownloadCancelled.DEFAULT)

        emitAll(flow<TrackDownloadState> {
            emit(TrackDownloading(trackName, 0))
            val trackListResponse = repository.api.fetchTrackList(url)

            val tracksDirFile = File(repository.tracksDir)
            if (!tracksDirFile.exists()) {
                tracksDirFile.mkdir()
            }
            // Each downloaded track gets its own random file name in the tracks directory.
            val path = repository.tracksDir + "/" + Random.nextInt() + ".mp3"
            val file = File(path)
            // The copy runs on the IO dispatcher, and distinctUntilChanged drops a state equal to
            // the one just before it.
            emitAll(
                flow<TrackDownloadState> {
                    StreamToFileCopier(
                        file,
                        trackName,
                        trackListResponse
                    ).collectTo(this)
                }.flowOn(Dispatchers.IO)
                    .onCompletion { }
                    .distinctUntilChanged()
            )
        }.catch { e ->
            if (e !is Exception) throw e
            e.message
            emit(TrackDownloadIdle())
        })
    }
}
