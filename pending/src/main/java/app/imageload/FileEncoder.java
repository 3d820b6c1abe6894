package app.imageload;

import java.io.File;

/**
 * An interface for writing data to some persistent data store (i.e. a local File
 * cache).
 */
public interface FileEncoder {

  /**
   * Writes the given data to the given file and returns whether the write succeeded.
   *
   * @param data     The data to write from.
   * @param file The File to write the data to.
   * @param options The set of options to apply when encoding.
   */
  boolean encode(Object data, File file, Options options);
}
