package app.render;

/**
 * The listener that app.photo's PhotoThread tells of a finished photo (nowhere in the first commit; the first
 * commit's RenderHandler implements it, and PhotoHandler casts it to that handler): no member is called.
 */
public interface PhotoCallbackListener {
}
