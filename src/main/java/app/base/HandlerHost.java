package app.base;

/**
 * Written from its caller (SurfaceCallback's default kind reads the handler of the editor player's host through it):
 * something that owns a handler, kept as given.
 */
public class HandlerHost {
    public Object handler;
}
