/*
 * Has no fields or methods. AutoCutThemeRepository receives an instance through its constructor.
 */
package app.autocut.data;

public final class ThemesJsonParser {
}
