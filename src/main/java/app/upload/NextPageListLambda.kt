/*
 * Emits one pair into a flow: the next-page token from the wrapped response and the already-mapped
 * stream list. The token is null when the body or its result is missing.
 */
package app.upload

import com.ellatro.core.data.audio.model.AudioResponse
import com.ellatro.core.data.audio.model.AudioStream

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class NextPageListLambda(
    val response: Response<AudioResponse>,
    val list: ArrayList<AudioStream>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val data = response.body()?.result?.nextPageToken
        collector.emit(
            Pair(
                data,
                list
            )
        )
    }
}
