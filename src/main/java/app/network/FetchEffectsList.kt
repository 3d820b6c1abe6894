/*
 * Fetches the effects list from the URL held in the session and turns each entry into an ArEffect.
 * It returns Success with the list, or Error with any exception.
 */
package app.network

import android.util.Log
import app.files.AppUtils
import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

class FetchEffectsList(
    private val session: ArEffectsSession
) {
    suspend operator fun invoke(): EffectsLoadingResult {
        return try {
            // A value that is not a String throws ClassCastException here, and the catch below
            // returns it as Error.
            val url = session.coroutineContext.value as String
            val remoteResponse = session.config.fetchEffects(url)
            val items = remoteResponse.effects
            val data = items.map { item ->
                val name = AppUtils.fileNameWithoutExtension(item.url)
                // The id is the hash of the file name, so two URLs ending in the same file name
                // get the same id.
                val id = name.hashCode()
                // a literal "null" counts as a missing value
                val arType = item.arType?.takeIf { it != "null" } ?: ""
                ArEffect(
                    id,
                    name,
                    item.url,
                    item.preview,
                    item.eTag,
                    false,
                    1001,
                    arType
                )
            }
            Success(data)
        } catch (e: Exception) {
            Log.w("EffectsRemoteDataSource", e)
            Error(e)
        }
    }
}
