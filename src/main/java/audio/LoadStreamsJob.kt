/*
 * Loads audio streams for one AUDIO_TYPE and passes the list to an AudioStreamCollector for the
 * view model. LOCAL reads music from the device's MediaStore, SOUNDS pages through the repository,
 * and SAVED reads favourite rows from the Room database. The three branches tag their collectors
 * 0, 1 and 2 in that order, and any other type returns without emitting. The local and saved lists
 * are wrapped in a one-item flow, so all three branches end in the same kind of collector.
 */
package audio

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import util.ColorFilters as AppContext
import app.database.AudioStreamEntity
import app.upload.AudioRepositoryImpl
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioRequest
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.util.AUDIO_TYPE
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import java.util.UUID
import kotlinx.coroutines.flow.flow
import androidx.room.RoomSQLiteQuery as SqlQuery

class LoadStreamsJob(
    private val type: AUDIO_TYPE,
    private val model: AudioStreamViewModel,
) {
    suspend fun run() {
        val rep = model.repository
        when (type) {
            AUDIO_TYPE.LOCAL -> {
                val localAudios = mutableListOf<AudioStream>()
                val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ARTIST, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,)
                val queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                val cr: ContentResolver = AppContext.getContext().contentResolver
                // Keeps only rows that MediaStore marks as music; the null arguments and sort
                // order leave the provider's default order.
                val selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0"
                val selectionArgs = null
                val sortOrder = null
                // query can return null, and then the safe call below skips the loop, so an empty
                // list is still emitted.
                val cursor: Cursor? = cr.query(
                    queryUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                )
                cursor?.use { c ->
                    c.getColumnIndex(MediaStore.Audio.Media._ID)
                    val nameColumn = c.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val durationColumn = c.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    val dataColumn = c.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val artistColumn = c.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val albumArtistColumn = c.getColumnIndex(MediaStore.Audio.Media.ALBUM_ARTIST)

                    while (c.moveToNext()) {
                        // Each row gets a fresh random id, so the same file gets a different id on
                        // every load.
                        val id = UUID.randomUUID().toString()
                        val fileName = c.getString(nameColumn)
                        val fileUrl = c.getString(dataColumn)
                        // Duration is in milliseconds, and a null value becomes 0.
                        val duration = c.getString(durationColumn)?.toLong() ?: 0L
                        // Minutes are taken modulo 60, so 3,725,000 ms (62 min 5 s) shows as 02:05
                        // and hours are dropped.
                        val formattedFileDurationText = String.format("%02d:%02d", (duration / (1000 * 60)) % 60, (duration / 1000) % 60)
                        // Falls back to the album artist, then to the file name
                        val fileArtistTitle = c.getString(artistColumn) ?: c.getString(albumArtistColumn) ?: fileName
                        localAudios.add(AudioStream(id, fileName, fileArtistTitle, null, fileUrl, "", formattedFileDurationText, duration, true,))
                    }
                }

                // The list is emitted once as a whole, after the cursor has been closed.
                flow {
                    emit(localAudios)
                }.collect(AudioStreamCollector(model, 0))
            }

            AUDIO_TYPE.SOUNDS -> {
                // Requests 20 streams starting at the view model's currentPageToken.
                rep.loadStreams(
                    AudioRequest(
                        pageSize = 20,
                        nextPageToken = model.currentPageToken,
                    ),
                ).collect(AudioStreamCollector(model, 1))
            }

            AUDIO_TYPE.SAVED -> {
                // The cast requires the repository to be an AudioRepositoryImpl; any other
                // implementation throws ClassCastException.
                val dao = (rep as AudioRepositoryImpl).audioStreamsDao
                // The query has no bind arguments and comes from Room's shared pool, so it must be
                // released in the finally block.
                val query = SqlQuery.acquire("SELECT * FROM audio_streams WHERE isFavourite = 1", 0)
                val database = dao.database
                // Room throws here if this blocking read runs inside a suspending transaction.
                database.assertNotSuspendingTransaction()
                val cursor = dbQuery(database, query, false, null)
                val streams = try {
                    // getColumnIndexOrThrow throws if a named column is missing from the result.
                    val idColumn = getColumnIndexOrThrow(cursor, "id")
                    val titleColumn = getColumnIndexOrThrow(cursor, "title")
                    val subTitleColumn = getColumnIndexOrThrow(cursor, "subTitle")
                    val thumbnailColumn = getColumnIndexOrThrow(cursor, "thumbnail")
                    val urlColumn = getColumnIndexOrThrow(cursor, "url")
                    val durationColumn = getColumnIndexOrThrow(cursor, "duration")
                    val favouriteColumn = getColumnIndexOrThrow(cursor, "isFavourite")
                    val entities = ArrayList<AudioStreamEntity>(cursor.count)
                    // id is read as non-null and isFavourite as an int, where any non-zero value
                    // means true; other columns become null when the cell is null.
                    while (cursor.moveToNext()) {
                        entities.add(
                            AudioStreamEntity(
                                cursor.getString(idColumn),
                                if (cursor.isNull(titleColumn)) null else cursor.getString(titleColumn),
                                if (cursor.isNull(subTitleColumn)) null else cursor.getString(subTitleColumn),
                                if (cursor.isNull(thumbnailColumn)) null else cursor.getString(thumbnailColumn),
                                if (cursor.isNull(urlColumn)) null else cursor.getString(urlColumn),
                                if (cursor.isNull(durationColumn)) null else cursor.getString(durationColumn),
                                cursor.getInt(favouriteColumn) != 0,
                            ),
                        )
                    }
                    entities
                } finally {
                    // Closing the cursor and releasing the query run even if reading throws, so
                    // the pooled query is always returned.
                    cursor.close()
                    query.release()
                }
                // Nulls become empty strings, including the thumbnail text before Uri.parse.
                val audioStreams: List<AudioStream> = streams.map { audioStream ->
                    AudioStream(
                        id = audioStream.id,
                        title = audioStream.title ?: "",
                        subTitle = audioStream.subTitle ?: "",
                        thumbnail = Uri.parse(audioStream.thumbnail ?: ""),
                        url = audioStream.url ?: "",
                        duration = audioStream.duration ?: "",
                        isFavourite = audioStream.isFavourite,
                    )
                }
                flow {
                    emit(audioStreams)
                }.collect(AudioStreamCollector(model, 2))
            }

            else -> return
        }
    }
}
