package app.imageload;

import java.security.MessageDigest;

/**
 * Writes identifying information about a key's bytes and its value to the given
 * {@link java.security.MessageDigest}.
 */
public interface KeyUpdater {
  /**
   * Options calls this once per stored option, passing the key's UTF-8 bytes.
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
