package app.video.data;

/** Room DAO of the video drafts, as AppComponent's graph names it (key 24); the database builds it with no reference to itself. */
public final class DraftVideoDao {
}
