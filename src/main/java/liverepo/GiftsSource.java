package liverepo;

/** The source that GiftsProvider is built on (the application component's module instance); callers read no members of it. */
public interface GiftsSource {
}
