package app.effects.manager;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the AR effects' files live (the video SDK's resource manager; missing from the first commit, whose effect
 * loaders and remote source read these members): the effects and LUT folders under the app's bnb-resources
 * (as FilterAdapter and MediaPaths name them), the cache folder that downloaded archives go to, and the copy of
 * a bundled asset (a file or a folder) into a target path.
 */
public final class EffectsResourceManager {
    public final Context context;
    public final File effectsDir;
    public final File lutsDir;
    public final File cacheDir;

    public EffectsResourceManager(Context context) {
        this.context = context;
        this.effectsDir = new File(context.getFilesDir(), "bnb-resources/effects");
        this.lutsDir = new File(context.getFilesDir(), "bnb-resources/luts");
        this.cacheDir = context.getCacheDir();
    }

    public final void copyAsset(Uri target, String assetPath) throws IOException {
        copy(new File(target.getPath()), assetPath);
    }

    private void copy(File target, String assetPath) throws IOException {
        String[] children = context.getAssets().list(assetPath);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(new File(target, child), assetPath + "/" + child);
            }
            return;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
