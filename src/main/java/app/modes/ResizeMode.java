/*
 * Two resize modes, with DEFAULT aliasing ADAPTIVE rather than adding a third constant.
 */
package app.modes;

public enum ResizeMode {

  FIXED,
  ADAPTIVE;

  public static final ResizeMode DEFAULT = ADAPTIVE;

}
