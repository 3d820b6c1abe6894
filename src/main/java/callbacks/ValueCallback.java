package callbacks;

/**
 * A callback handed one value (nowhere in the first commit; written from its caller, app.profile2.ComposeProfileCallback:
 * an activity result, the permission's grant or the cropper's result).
 */
public interface ValueCallback {
    void onReceiveValue(Object value);
}
