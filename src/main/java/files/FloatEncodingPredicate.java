package files;

import java.io.File;

/** Told of a file's update (what playback2.PlayerController implements). */
public interface FloatEncodingPredicate {
    void onFileUpdate(File file, int i);
}
