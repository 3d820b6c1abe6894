package app.draft;

/** A module instance of the application component (AppComponent's third constructor argument); it holds no state that callers read. Also the
 * inbox's chat-items source that ChatItemsProvider is given, and the live setup's gift and topic sources. */
public final class TransactionService implements app.wrapper.TransactionRepository, chatrepo.ChatItemsSource, chatrepo.StoryPostsSource, chatrepo.FollowersSource,
        liverepo.GiftsSource, liverepo.TopicsSource {
    public TransactionService() {
    }

    /** The video SDK graph's form (DefinitionFactory2 4): made with the application context and the draft manager, which nothing reads. */
    public TransactionService(android.content.Context context, app.effects7.MediaSource draftManager) {
    }
}
