/*
 * A callback that receives the file, the total written and any exception raised.
 */
package app.effects6;

import java.io.File;

public interface FileWriteCallback {
    void onResult(File file, long totalWritten, Exception exception);
}
