package app.video.data;

/** Room DAO of the local drafts, as AppComponent's graph names it (key 25). */
public interface LocalDraftDao {
}
