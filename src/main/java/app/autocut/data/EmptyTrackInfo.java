/*
 * Track info whose name and URL are both always the empty string.
 */
package app.autocut.data;

public final class EmptyTrackInfo {

    public final String name;
    public final String url;

    public EmptyTrackInfo() {
        this.name = "";
        this.url = "";
    }
}
