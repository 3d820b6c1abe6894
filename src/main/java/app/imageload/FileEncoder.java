package app.imageload;

import java.io.File;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, the byte-buffer encoder): writes data into a file; false when it failed. */
public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
