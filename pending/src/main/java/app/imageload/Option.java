/*
 * Names one setting by a non-empty string key and carries a default value and an updater that
 * writes the key and a value into a cache-key digest. Equality and hash use only the key, so two
 * options with the same key but different defaults are equal.
 */
package app.imageload;

import android.text.TextUtils;

import app.effects7.MediaHelper;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class Option {
  public final String key;
  public final Object defaultValue;
  public final KeyUpdater updater;
  // UTF-8 bytes of the key, computed on first use.
  public volatile byte[] keyBytes;

  public static Option of(Object defaultValue, String key) {
    // Options built here share the single EMPTY_UPDATER instance.
    return new Option(key, defaultValue, Option.EMPTY_UPDATER);
  }

  public static final MediaHelper EMPTY_UPDATER =
      new MediaHelper();

  public Option(String key, Object defaultValue, KeyUpdater updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return s4_2.n(new StringBuilder("Option{key='"), key, "'}");
  }
}
