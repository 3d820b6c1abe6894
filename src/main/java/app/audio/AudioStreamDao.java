package app.audio;

/** Room DAO of the cached audio streams, as AppComponent's graph names it (key 40); its queries come with its callers. */
public interface AudioStreamDao {
}
