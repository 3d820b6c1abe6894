package app.effects.manager;

/**
 * The video SDK's manager of the effects bundled in the app's assets (missing from the first commit): the effect
 * loaders hold it beside EffectsResourceManager, whose asset copy they call; no member of it is called.
 */
public final class ArEffectsAssetsManager {
}
