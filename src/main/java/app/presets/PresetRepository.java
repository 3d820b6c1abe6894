package app.presets;

/**
 * The SDK graph's preset repository (nowhere in the first commit; written from DefinitionFactory 25, which makes it
 * with no arguments, and 23, which hands it on; no caller reads anything from it). Kind 22 hands it to the blur editor
 * as the CalroLiaViewModel's ActionsProvider: the same source under that name.
 */
public final class PresetRepository extends app.preset.ActionsProvider {
}
