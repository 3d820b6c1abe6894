package app.imageload;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface that uniquely identifies image data optionally combined with additional
 * transformations and/or signatures.
 *
 * <p>Implementations must implement {@link #hashCode()} and {@link #equals(Object)}.
 */
public interface Key {
  /**
   * Used to encode string keys as bytes for disk-cache digests.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /** Adds all uniquely identifying information to the given digest. */
  void updateDiskCacheKey(MessageDigest messageDigest);

  /**
   * Redeclared so that implementations must define equality and hashing themselves.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
