package app.effects7;

/**
 * The session view model's name for the captions service it is handed (nowhere in the tree; EditorViewModel keeps
 * the graph's CaptionsApiManager under this type and ActivityStartupCoroutine casts it back). No member is read.
 */
public interface ServiceInitializer {
}
