/*
 * Holds option values in a map keyed by Option. getValue falls back to the option's default when
 * the key is absent. Equality, hash and the disk cache key all come from the map's contents.
 */
package app.imageload;

import java.security.MessageDigest;

import io.HashCachingMap;

public final class Options implements Key {
  public final HashCachingMap values = new HashCachingMap(0);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.R; i++) {
      Option key = (Option) values.f(i);
      Object value = values.j(i);
      KeyUpdater updater = key.updater;
      // Key bytes are encoded once and stored on the Option itself, so every later digest that
      // uses the same Option reuses them.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  public Object getValue(Option option) {
      if (this.values.containsKey(option)) {
          return values.get(option);
      } else {
          return option.defaultValue;
      }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + values
        + '}';
  }
}
