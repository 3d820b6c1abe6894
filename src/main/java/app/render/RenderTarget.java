package app.render;


/** A render target that CommonUtils.process draws two values into. */
public interface RenderTarget {
}
