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
}
