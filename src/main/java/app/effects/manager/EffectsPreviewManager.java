package app.effects.manager;

/**
 * The video SDK's manager of effect previews (missing from the first commit): the SDK's module registers it and
 * EffectsRepositoryImpl is built with it; no member of it is called.
 */
public final class EffectsPreviewManager {
}
