package app.drafts2;

/**
 * Stand-in for the video SDK's trim frame drawers (GL programs that draw a decoded frame's YUV or RGB textures into the
 * encoder's surface; a renderer, whose first-commit class is nowhere): made as the trim makes them, they keep the last
 * frame asked and draw nothing.
 */
public final class RenderResources {
    /** One drawer: the frame's pixel format, flip, texture names and size, as AudioTrimWriter hands them. */
    public static final class FrameDrawer {
        public int drawCount;
        public int lastFormat;
        public int lastWidth;
        public int lastHeight;

        public void draw(int format, boolean flip, int[] textures, int width, int height) {
            drawCount++;
            lastFormat = format;
            lastWidth = width;
            lastHeight = height;
        }
    }

    /** The RGB frame's drawer (pixel format 1) and the YUV planes' drawer (any other). */
    public final FrameDrawer pipeline = new FrameDrawer();
    public final FrameDrawer buffers = new FrameDrawer();
    public boolean released;

    public void release() {
        released = true;
    }
}
