package app.video.data;

/** Room DAO of the profile videos, as AppComponent's graph names it (key 41). */
public interface ProfileVideosDao {
}
