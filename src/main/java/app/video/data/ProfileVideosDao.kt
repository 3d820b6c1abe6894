package app.video.data

/** Room DAO of the profile videos, as AppComponent's graph names it (key 41). */
interface ProfileVideosDao {
    /** Empties the cached profile videos (UserDataCleaner). */
    suspend fun clearAll()
}
