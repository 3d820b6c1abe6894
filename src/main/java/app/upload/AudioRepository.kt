package app.upload

import com.ellatro.core.data.audio.model.AudioRequest
import com.ellatro.core.data.audio.model.AudioSearchRequest
import com.ellatro.core.data.audio.model.AudioStream

import kotlinx.coroutines.flow.Flow

/**
 * The music library's repository (AudioRepositoryImpl; the sound picker's view model holds it under this type):
 * a page of sounds and a search, each as a flow of (next page token, streams), and a stream saved to the library.
 */
interface AudioRepository {
    suspend fun loadStreams(request: AudioRequest): Flow<Any?>

    suspend fun saveStream(stream: AudioStream)

    suspend fun searchStreams(request: AudioSearchRequest): Flow<Any?>
}
