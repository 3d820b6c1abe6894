/*
 * Holds a shared static two-element int array named themeIds.
 */
package editor.session;

public abstract class ResourceIdsHolder {

    public static final int[] themeIds = {2130970145, 2130970146};
}
