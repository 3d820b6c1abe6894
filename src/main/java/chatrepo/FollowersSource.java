package chatrepo;

/** The source that FollowersProvider is built on (the application component's module instance); callers read no members of it. */
public interface FollowersSource {
}
