package network;

/**
 * The music library's Retrofit service, which ServiceInitializer creates from ApiProvider's Retrofit. No line of
 * the first commit calls a member of it (MusicLibraryDataSource only null-checks the provider).
 */
public interface NetworkApi {
}
