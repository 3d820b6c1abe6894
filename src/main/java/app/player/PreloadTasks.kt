package app.player

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * PreloadTask as the Kotlin suspend block that LoadMediaCoroutine hands to withContext (the Java SuspendLambda is no
 * Kotlin suspend type): runs the task on the block's scope.
 */
fun PreloadTask(
    playerState: PlayerHolder, contentUrl: Uri, cacheProvider: Cache, mediaItem: MediaItem,
    dataSourceFactory: CacheDataSource.Factory
): suspend CoroutineScope.() -> Unit = {
    PreloadTask(playerState, contentUrl, cacheProvider, mediaItem, dataSourceFactory, null).invoke(this, null)
}
