package editor.session;

/**
 * The session view model's external draft interceptor (nowhere in the tree; the SDK graph, DefinitionFactory kind 6,
 * binds it as EditorSessionStore). The view model keeps it and reads no member.
 */
public class FloatEncodingPredicate {
}
