package app.gl;

/**
 * Missing from the first commit (imported as app.gl, gl, viewport, app.viewport, graphics and F8 ScreenViewport):
 * the rectangle a frame is drawn into, as GLES20.glViewport takes it (x, y, width, height in pixels). The GL
 * renderers set its fields; the editor's board reads it to place object effects over the video.
 */
public final class ScreenViewport {
    public int x;
    public int y;
    public int width;
    public int height;

    public ScreenViewport() {
    }

    public ScreenViewport(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the viewport to the content's size scaled to fit inside the surface, centred. */
    public static void fit(ScreenViewport viewport, int surfaceWidth, int surfaceHeight, int contentWidth, int contentHeight) {
        float scale = Math.min((float) surfaceWidth / contentWidth, (float) surfaceHeight / contentHeight);
        viewport.width = Math.round(contentWidth * scale);
        viewport.height = Math.round(contentHeight * scale);
        viewport.x = (surfaceWidth - viewport.width) / 2;
        viewport.y = (surfaceHeight - viewport.height) / 2;
    }
}
