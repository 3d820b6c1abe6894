package app.video.data;

/** Room DAO of the video drafts, as AppComponent's graph names it (key 24). */
public interface DraftVideoDao {
}
