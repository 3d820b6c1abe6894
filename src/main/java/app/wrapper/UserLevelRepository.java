package app.wrapper;

/** The user-level data source that the level use cases hold; app.album.EffectHostCallbacks is the one the graph gives them. */
public interface UserLevelRepository {
}
