/*
 * Flow body that emits exactly one Pair of the response's next-page token and the given streams.
 * The token is null whenever the body or its result is missing, and the streams pass through
 * unchanged.
 */
package app.upload

import com.ellatro.core.data.audio.model.AudioResponse
import com.ellatro.core.data.audio.model.AudioStream

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class NextPageTokenLambda(
    val response: Response<AudioResponse>,
    val streams: List<AudioStream>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val data = response.body()
        val nextPageToken = data?.result?.nextPageToken
        collector.emit(
            Pair(
                nextPageToken,
                streams
            )
        )
    }
}
