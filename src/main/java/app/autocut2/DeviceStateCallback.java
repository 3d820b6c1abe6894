package app.autocut2;

/**
 * Missing from the first commit, written from its caller (AutoCutClickAction's done: the auto-cut screen's callback,
 * which it casts to VideoCreationActivity to open the editor): the host of the auto-cut screen, kept by
 * AutoCutFragmentBase when it is attached.
 */
public interface DeviceStateCallback {
}
