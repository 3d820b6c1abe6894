package app.video.data;

/** Minimal form of the first commit's SearchVideoDao (Room's generated DAO; the full file is in pending/): the type of AppComponent key 53. */
public class SearchVideoDao {
}
