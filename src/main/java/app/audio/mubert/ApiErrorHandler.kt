/*
 * Runs a suspending load and turns any exception it throws into a logged failure result, so
 * callers get a LoadResult instead of an exception.
 */
package app.audio.mubert

import android.util.Log
import app.audio.browser.ConnectionError
import app.audio.browser.ErrorMapper
import app.audio.browser.FailureState
import app.audio.browser.LoadResult
import app.audio.browser.TrackResult
import app.audio.browser.Unknown
import retrofit2.HttpException
import java.net.ConnectException

internal class ApiErrorHandler(private val repository: TrackRepository) {

    suspend fun <T> handle(block: suspend () -> LoadResult<T>): LoadResult<T> {
        return try {
            block()
        } catch (e: HttpException) {
            Log.e("MubertTrackLoader", "Mubert api error", e)
            FailureState(ErrorMapper.toError(ApiException(e.code(), e.message())))
        } catch (e: java.net.UnknownHostException) {
            Log.e("MubertTrackLoader", "Mubert api error", e)
            FailureState(ConnectionError())
        } catch (e: ConnectException) {
            Log.e("MubertTrackLoader", "Mubert api error", e)
            FailureState(ConnectionError())
        } catch (e: Exception) {
            Log.e("MubertTrackLoader", "Mubert api error", e)
            FailureState(Unknown())
        }
    }

}
