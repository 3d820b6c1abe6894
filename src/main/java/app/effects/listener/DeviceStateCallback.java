package app.effects.listener;

/**
 * Missing from the first commit; written from its callers (RendererCallbackRelay.dispatch, BitmapConsumer,
 * DispatchAdapter): what the renderer's relay hands its frame consumer (the recorder's camera client listener).
 */
public interface DeviceStateCallback {
    void accept(Object consumer);
}
