// Stand-in for the video SDK's render loop (the recorder's frame loop, run by the render handler's thread in the
// first-commit engine; no frames here). It keeps only whether it is active.
package app.render;

public class RenderLoop {
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
