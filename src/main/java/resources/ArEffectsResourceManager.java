package resources;

import java.io.File;

/**
 * The AR effects' resources on storage (nowhere in the first commit; written from ModuleDefinitions 23, which reads
 * the path of its storageEffectsDir; no definition of the first commit makes one).
 */
public final class ArEffectsResourceManager {
    public final File storageEffectsDir;

    public ArEffectsResourceManager(File storageEffectsDir) {
        this.storageEffectsDir = storageEffectsDir;
    }
}
