/*
 * Fetches the archive at the configured URL and unpacks it into the repository cache.
 */
package app.autocut.data

class TrackFetchStep(private val repository: AutoCutRepository) {
    suspend fun run() {
        val responseBody = repository.api.fetchTrackList(repository.config.url)
        repository.unpackArchive(responseBody)
    }
}
