package app.drafts;

/**
 * Sealed parent of the drafts screen's intents (CurrentChangedIntent, RemoveIntent).
 */
public abstract class DraftsIntent {
}
