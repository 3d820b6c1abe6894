/*
 * Fetches audio tracks from the remote API, maps each item to an AudioStream, and returns a flow
 * that emits one pair: the response's next-page token and the mapped list. Both loaders map the
 * same way: missing fields become empty strings, duration is left empty and durationInMills is
 * fixed at 30000. saveStream instead writes one stream locally through the DAO's insert task.
 */
package app.upload

import E3.d_2

import app.api.AudioApi
import audio.AudioStreamDao
import app.database.AudioStreamEntity
import app.tasks.DaoTask
import app.util.AssetUtil

import com.google.gson.Gson

import com.ellatro.core.data.audio.model.AudioRequest
import com.ellatro.core.data.audio.model.AudioSearchRequest
import com.ellatro.core.data.audio.model.AudioStream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AudioRepositoryImpl(
    val audioStreamsDao: AudioStreamDao,
    gson: Gson,
    assetUtil: AssetUtil,
    val audioApi: AudioApi
) : AudioRepository {
    override suspend fun loadStreams(request: AudioRequest):
        Flow<Any?> {
        // The request runs before the flow is built, so it happens when loadStreams is called, not
        // when the flow is collected.
        val data = audioApi.loadStreams(request)
        // A missing body, result or item list yields an empty list, not null. For example, a
        // response without a body makes the flow emit (null, emptyList()).
        val items = data.body()?.result?.items?.map { it ->
            AudioStream(
                id = it.trackUUID ?: "",
                title = it.title ?: "",
                subTitle = it.album ?: "",
                url = it.trackUrl ?: "",
                duration = "",
                durationInMills = 30000L,
            )
        }?.toList() ?: emptyList()
        return flow(
            NextPageTokenLambda(
                data,
                items
            )
        )
    }
    override suspend fun saveStream(stream: AudioStream) {
        // thumbnail is stored as its string form, or as an empty string when it is absent.
        // durationInMills is not among the stored fields.
        val entity = AudioStreamEntity(
            stream.id,
            stream.title,
            stream.subTitle,
            stream.thumbnail?.toString() ?: "",
            stream.url,
            stream.duration,
            stream.isFavourite
        )
        // Runs the DAO's insert task against its database.
        d_2.c(audioStreamsDao.database, DaoTask(audioStreamsDao, 3, entity))
    }
    override suspend fun searchStreams(request: AudioSearchRequest):
        Flow<Any?> {
        val data = audioApi.search(request)
        // The mapping matches loadStreams but fills an ArrayList, because NextPageListLambda takes
        // that type.
        val list = ArrayList<AudioStream>()
        val response = data.body()
        val results = response?.result?.items
        if (results != null) {
            for (result in results) {
                list.add(
                    AudioStream(
                        id = result.trackUUID ?: "",
                        title = result.title ?: "",
                        subTitle = result.album ?: "",
                        url = result.trackUrl ?: "",
                        duration = "",
                        durationInMills = 30000L,
                    )
                )
            }
        }
        return flow(
            NextPageListLambda(
                data,
                list
            )
        )
    }
}
