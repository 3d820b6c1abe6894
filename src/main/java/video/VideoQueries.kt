package video

/** The database's name for the video_upload DAO (EllaTroDatabase_Impl's getTokenDao), app.video.data.VideoUploadDao. */
interface VideoQueries {
    /** Empties the upload queue (UserDataCleaner). */
    suspend fun clearAll()
}
