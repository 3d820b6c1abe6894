package chatrepo;

/** The source that ChatItemsProvider is built on (the application component's module instance); callers read no members of it. */
public interface ChatItemsSource {
}
