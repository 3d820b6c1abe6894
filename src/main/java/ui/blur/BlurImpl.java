package ui.blur;

/** A blur engine that a blur view holds (RenderScriptBlurEngine is the app's one). */
public interface BlurImpl {
}
