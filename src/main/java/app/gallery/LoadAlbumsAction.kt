/*
 * Queries the media store for every gallery media type, groups each row's content URI by bucket
 * display name, and builds one album per bucket plus a parent album that counts every grouped
 * item. The parent album's cover comes from findFirstUri on a video query, then an image query,
 * falling back to Uri.EMPTY. The combined list is sorted and handed to the view model on the main
 * dispatcher.
 */
package app.gallery

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import app.audio.MediaType
import app.gallery.resource.Album
import gallery.MediaLoader
import app.effects7.MediaStoreLoader
import app.sequences.CollectionSizes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the albums for all gallery media types.
 *
 * It groups discovered media by bucket/album display name and synthesizes the
 * parent album row, titled [parentAlbumTitle], that covers every album.
 */
internal class LoadAlbumsAction(
    private val viewModel: GalleryViewModel,
    private val parentAlbumTitle: String
) {
    suspend operator fun CoroutineScope.invoke() {
        val loader = viewModel.mediaLoader as MediaLoader
        val mediaTypes = MediaType.values().toList()
        val albumTitle = parentAlbumTitle
        val selection = loader.buildSelection(mediaTypes)
        val cursor: Cursor? = loader.context2.contentResolver.query(
            MediaStoreLoader.FILES_URI,
            MediaLoader.BUCKET_PROJECTION,
            selection,
            null,
            "date_added DESC"
        )
        // LinkedHashMap keeps buckets in first-seen order, and since rows arrive by date_added
        // descending, each bucket's first URI comes from its most recently added row.
        val buckets = LinkedHashMap<String, MutableList<Uri>>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val mediaId = cursor.getLong(cursor.getColumnIndex("_id"))
                // A null bucket name becomes the empty string, so all such rows share one bucket
                // keyed by "".
                val bucketName = cursor.getColumnIndex("bucket_display_name").let { index ->
                    if (cursor.isNull(index)) null else cursor.getString(index)
                }.orEmpty()
                val mediaType = cursor.getInt(cursor.getColumnIndex("media_type"))
                // A media_type of 1 uses the pictures URI; every other value, whatever it is, uses
                // the video URI.
                val baseUri = if (mediaType == 1) MediaStoreLoader.PICTURES_URI else MediaStoreLoader.VIDEO_URI
                val contentUri = ContentUris.withAppendedId(baseUri, mediaId)
                val bucket = buckets[bucketName]
                if (bucket != null) {
                    bucket.add(contentUri)
                } else {
                    buckets[bucketName] = mutableListOf(contentUri)
                }
            }
        }
        cursor?.close()

        // The parent count is the sum of all bucket sizes, so buckets of 3 and 5 items give a
        // count of 8.
        val parentAlbum = Album(
            loader.findFirstUri(
                loader.context.contentResolver.query(
                    MediaStoreLoader.FILES_URI,
                    MediaStoreLoader.DATE_PROJECTION,
                    loader.buildSelection(listOf(MediaType.Video)),
                    null,
                    "date_added DESC"
                )
            ) ?: loader.findFirstUri(
                loader.context.contentResolver.query(
                    MediaStoreLoader.FILES_URI,
                    MediaStoreLoader.DATE_PROJECTION,
                    loader.buildSelection(listOf(MediaType.Image)),
                    null,
                    "date_added DESC"
                )
            ) ?: Uri.EMPTY,
            albumTitle,
            buckets.values.sumOf { it.size },
            true,
            null
        )
        // Every bucket list was created holding one URI, so first() cannot throw here.
        val albums = buckets.map { entry ->
            Album(
                entry.value.first(),
                entry.key,
                entry.value.size,
                false,
                null
            )
        }.let { currentAlbums ->
            mutableListOf<Album>().apply {
                addAll(currentAlbums)
                // The parent is placed at index 0, but the sort below may still move it.
                add(0, parentAlbum)
            }
        }
        val sortedAlbums = albums.sortedWith(CollectionSizes.comparator)
        withContext(Dispatchers.Main) {
            viewModel.updateAlbums(sortedAlbums)
        }
    }
}
