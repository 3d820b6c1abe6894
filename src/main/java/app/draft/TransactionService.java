package app.draft;

/** A module instance of the application component (AppComponent's third constructor argument); it holds no state that callers read. Also the
 * inbox's chat-items source that ChatItemsProvider is given. */
public final class TransactionService implements app.wrapper.TransactionRepository, chatrepo.ChatItemsSource, chatrepo.StoryPostsSource, chatrepo.FollowersSource {
}
