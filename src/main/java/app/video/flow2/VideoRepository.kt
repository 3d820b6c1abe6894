/*
 * Caches video lists in two Room tables and converts between VideoItem and the profile and search
 * entity types. Each read acquires a query, runs it through E3.d_2.b with a new CancellationSignal
 * and a loader, maps the rows to VideoItem, and wraps the finished list in a flow that emits it
 * once. The query therefore runs when the suspend function is called, not when the flow is
 * collected. Writes convert each item and pass it to E3.d_2.c one by one.
 */
package app.video.flow2

import android.os.CancellationSignal
import app.video.data.ProfileVideoDao
import app.video.data.ProfileVideoEntity
import app.video.data.ProfileVideoLoader
import app.video.data.ProfileVideosDao
import app.video.data.SearchVideoEntity
import app.video.data.SearchVideoDao
import androidx.room.RoomSQLiteQuery
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.data.video.model.toProfileVideoEntity
import com.ellatro.core.data.video.model.toSearchVideoEntity
import com.ellatro.core.data.video.model.toVideo
import i2.DaoCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoRepository(
    val profileVideosDao: ProfileVideosDao,
    val searchVideosDao: SearchVideoDao
) {

    suspend fun getLikedVideos(): Flow<List<VideoItem>> {
        // The cast fails with ClassCastException if profileVideosDao is any other implementation
        // of ProfileVideosDao.
        val dao = profileVideosDao as ProfileVideoDao
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile_videos WHERE isLikedVideo = 1", 0)
        val signal = CancellationSignal()
        val entities = E3.d_2.b(dao.database, signal, ProfileVideoLoader(dao, statement, 0)) as List<ProfileVideoEntity>
        val videos = entities.map { it.toVideo() }
        // The list is already loaded, so every collector receives this same snapshot and never
        // sees later changes to the table.
        return flow { emit(videos) }
    }

    // Inserts the items one at a time.
    suspend fun saveSearchVideos(videos: List<VideoItem>) {
        for (item in videos) {
            val dao = searchVideosDao
            val entity = item.toSearchVideoEntity()
            // One call per item, so an empty list writes nothing and a failure part way through
            // leaves the earlier items stored.
            E3.d_2.c(dao.database, DaoCallable(dao, 13, entity))
        }
    }

    // Inserts the items one at a time.
    suspend fun saveProfileVideos(videos: List<VideoItem>) {
        for (item in videos) {
            val dao = profileVideosDao
            val entity = item.toProfileVideoEntity()
            val profileDao = dao as ProfileVideoDao
            E3.d_2.c(profileDao.database, DaoCallable(profileDao, 12, entity))
        }
    }

    suspend fun getSearchVideos(): Flow<List<VideoItem>> {
        val dao = searchVideosDao
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM search_videos", 0)
        val signal = CancellationSignal()
        val entities = E3.d_2.b(dao.database, signal, DaoCallable(dao, 14, statement)) as List<SearchVideoEntity>
        val videos = entities.map { it.toVideo() }
        return flow { emit(videos) }
    }

    suspend fun getUserVideos(userId: String?): Flow<List<VideoItem>> {
        val dao = profileVideosDao as ProfileVideoDao
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile_videos WHERE userId=?", 1)
        // A null userId is bound as SQL NULL, and since userId=NULL is never true in SQL, the
        // query then returns no rows.
        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }
        val signal = CancellationSignal()
        val entities = E3.d_2.b(dao.database, signal, ProfileVideoLoader(dao, statement, 1)) as List<ProfileVideoEntity>
        val videos = entities.map { it.toVideo() }
        return flow { emit(videos) }
    }

    /** Empties the cached profile videos (the profile's loads clear them before saving a page). */
    suspend fun clearProfileVideos() {
        profileVideosDao.clearAll()
    }
}
