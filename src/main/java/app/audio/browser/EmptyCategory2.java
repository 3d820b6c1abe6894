/*
 * A BrowserContent case with no fields and one shared INSTANCE.
 */
package app.audio.browser;

public final class EmptyCategory2 extends BrowserContent {
    public static final EmptyCategory2 INSTANCE = new EmptyCategory2();

    public EmptyCategory2() {
    }
}
