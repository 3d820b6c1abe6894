/*
 * Wipes the user's local data: tokens, user rows, the token store, uploads, search history, audio
 * streams and profile videos are always cleared, while drafts and their media files go only on
 * request.
 */
package userdata

import app.auth.SessionManager
import app.video.data.DraftVideoDao2
import app.video.data.ProfileVideosDao
import app.video.data.VideoUploadDao
import audio.AudioStreamDao
import app.datastore.AuthTokenStore
import java.io.File
import app.search.data.SearchHistoryDao
import token.AuthTokenDao
import user.UserDao

class UserDataCleaner(
    private val sessionManager: SessionManager,
    private val authTokenDao: AuthTokenDao,
    private val videoDraftDao: DraftVideoDao2,
    private val videoUploadDao: VideoUploadDao,
    private val searchHistoryDao: SearchHistoryDao,
    private val appDataStoreManager: AuthTokenStore,
    private val audioStreamsDao: AudioStreamDao,
    private val profileVideosDao: ProfileVideosDao,
    private val userDao: UserDao
) {
    suspend fun clearUserData(clearAll: Boolean) {
        authTokenDao.clearAll()
        userDao.clearAll()
        appDataStoreManager.clearAll()
        // Drafts survive unless clearAll is true; then each draft's video and trimmed audio files
        // are deleted from disk.
        if(clearAll){
            videoDraftDao.queryDraftsByUser(sessionManager.getUserId()).forEach {
                //delete the draft's media files
                File(it.videoFilePath).delete()
                File(it.audioTrimmedUrl).delete()
            }
            // The rows are removed after the loop, because the file paths are read from them.
            videoDraftDao.deleteDraftsByUser(sessionManager.getUserId())
        }
        videoUploadDao.clearAll()
        searchHistoryDao.clearAll()
        audioStreamsDao.clearAll()
        profileVideosDao.clearAll()
    }
}
