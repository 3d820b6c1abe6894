package app.effects.manager;

/**
 * The video SDK's cache of effect previews (missing from the first commit): the SDK's effects module binds it as a
 * singleton beside EffectsPreviewManager; no member of it is called.
 */
public final class EffectsCache {
}
