package app.di;

/**
 * Nowhere in the first commit; written from its caller (StateObserver, a gallery import's clips in NORMAL mode, which
 * gathers the clips' uris and hands them to it in a call that was inlined away): the flow's registry of the uris it
 * works on, which the activity holds lazily (VideoCreationActivity.q0). No caller reads anything from it.
 */
public final class UriRegistry {
}
