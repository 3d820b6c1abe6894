package liverepo;

/** The source that TopicsProvider is built on (the application component's module instance); callers read no members of it. */
public interface TopicsSource {
}
