package app.assets;

/**
 * The type of the search screen's history source as AssetRepository declares it (absent from the first commit).
 * No caller reads anything through it, so it has no members.
 */
public interface SearchStateHolder {
}
