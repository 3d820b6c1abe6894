package userdata;

import audio.AudioStreamDao;
import app.auth.SessionManager;
import token.AuthTokenDao;
import app.datastore.AuthTokenStore;
import app.search.data.SearchHistoryDao;
import user.UserDao;
import app.video.data.LocalDraftDao;
import app.video.data.ProfileVideosDao;
import app.video.data.VideoUploadDao;

/**
 * Minimal form of the first commit's UserDataCleaner (the full file is in pending/; its DAOs' queries are not in
 * the build yet): the session, token stores and per-user DAOs in the order AppComponent passes them.
 */
public final class UserDataCleaner {
    public final SessionManager sessionManager;
    public final AuthTokenDao authTokenDao;
    public final LocalDraftDao videoDraftDao;
    public final VideoUploadDao videoUploadDao;
    public final SearchHistoryDao searchHistoryDao;
    public final AuthTokenStore appDataStoreManager;
    public final AudioStreamDao audioStreamsDao;
    public final ProfileVideosDao profileVideosDao;
    public final UserDao userDao;

    public UserDataCleaner(SessionManager sessionManager, AuthTokenDao authTokenDao, LocalDraftDao videoDraftDao, VideoUploadDao videoUploadDao,
                           SearchHistoryDao searchHistoryDao, AuthTokenStore appDataStoreManager, AudioStreamDao audioStreamsDao,
                           ProfileVideosDao profileVideosDao, UserDao userDao) {
        this.sessionManager = sessionManager;
        this.authTokenDao = authTokenDao;
        this.videoDraftDao = videoDraftDao;
        this.videoUploadDao = videoUploadDao;
        this.searchHistoryDao = searchHistoryDao;
        this.appDataStoreManager = appDataStoreManager;
        this.audioStreamsDao = audioStreamsDao;
        this.profileVideosDao = profileVideosDao;
        this.userDao = userDao;
    }

    /**
     * After logout (false) or account deletion (true): clears the stored session values. The first commit's form
     * also empties the token, user, upload, search-history, audio and profile-video tables and, when clearAll is
     * true, the user's drafts; those DAOs have no clearing query in the build yet.
     */
    public final void clearUserData(boolean clearAll) {
        appDataStoreManager.clearAll();
    }
}
