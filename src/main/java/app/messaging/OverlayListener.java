package app.messaging;

/**
 * Written from its one implementer, OverlayHolder (the camera overlay passed on as a listener), which implements no
 * member: a listener type that declares none.
 */
public interface OverlayListener {
}
