/*
 * Builds once, at class load, a table from TrackSource ordinals to case numbers: REMOTE_LOCAL
 * gives 1, REMOTE 2 and LOCAL 3, and any other constant keeps 0. Each lookup catches
 * NoSuchFieldError, so a constant missing at run time only leaves its slot at 0.
 */
package app.browser;

import app.audio.browser.TrackSource;

/**
 * Ordinal mapping used by switches over TrackSource.
 */
public abstract class AudioBrowserConfigMapping {
  public static final int[] $SwitchMap$app$audio$browser$AudioBrowserConfig;

  static {
    int[] ordinals = new int[TrackSource.values().length];
    try {
      ordinals[TrackSource.REMOTE_LOCAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TrackSource.REMOTE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TrackSource.LOCAL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$audio$browser$AudioBrowserConfig = ordinals;
  }
}
