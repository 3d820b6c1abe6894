package app.album;

/**
 * Missing from the first commit, written from its one caller: the type that calrolia's DependencyProvider (kind 11) asks
 * the Koin graph for. It calls no member, and no module declares it.
 */
public interface AlbumDataSource {
}
