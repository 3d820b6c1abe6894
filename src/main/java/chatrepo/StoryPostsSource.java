package chatrepo;

/** The source that StoryPostsProvider is built on (the application component's module instance); callers read no members of it. */
public interface StoryPostsSource {
}
