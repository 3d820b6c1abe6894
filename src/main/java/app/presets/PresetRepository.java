package app.presets;

/**
 * The SDK graph's preset repository (nowhere in the first commit; written from DefinitionFactory 25, which makes it
 * with no arguments, and 23, which hands it on; no caller reads anything from it).
 */
public final class PresetRepository {
}
