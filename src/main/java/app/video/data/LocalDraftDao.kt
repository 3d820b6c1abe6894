package app.video.data

/** Room DAO of the local drafts (draft_videos), as AppComponent's graph names it (key 25); DraftVideoDao2 is it. */
interface LocalDraftDao {
    /** The user's drafts. */
    suspend fun queryDraftsByUser(userId: String): List<VideoDraftEntity>

    /** Keeps a draft, replacing one with the same videoId (PayloadHolder.saveDraft). */
    fun insertDraft(draft: VideoDraftEntity)

    /** Deletes the user's drafts (UserDataCleaner, on account deletion). */
    suspend fun deleteDraftsByUser(userId: String)

    /** Deletes one draft (PayloadHolder.deleteDraftVideo). */
    suspend fun deleteDraftById(videoId: String)
}
