package textareas;

/**
 * The effect's user text area reader (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks, whose reader is the static readUserTextArea that ArEffectHandler calls).
 */
public interface TextAreaReader {
}
