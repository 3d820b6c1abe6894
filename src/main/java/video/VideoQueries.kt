package video

/** The database's name for the video_upload DAO (EllaTroDatabase_Impl's getTokenDao), app.video.data.VideoUploadDao. */
interface VideoQueries {
    /** Empties the upload queue (UserDataCleaner). */
    suspend fun clearAll()

    /** Keeps a post's upload (its signed URL and status; VideoPostService.saveSignedUrl), a row with its id replaced. */
    suspend fun insertUpload(upload: app.video.data.VideoUploadEntity)
}
