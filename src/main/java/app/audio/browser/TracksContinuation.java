/*
 * Holds the saved locals and resume label of a suspended tryLoadFromDeviceAndFilter call on the
 * owning loader, so that the call can carry on from where it stopped.
 */
package app.audio.browser;

/** Suspension state of DeviceTrackLoader.tryLoadFromDeviceAndFilter. */
public final class TracksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastValue;
    public DeviceTrackLoader outer;
    public Object data;
    public int result;
    public DeviceTrackLoader owner;
    public Object pendingValue;
    public final DeviceTrackLoader this$0;

    public TracksContinuation(DeviceTrackLoader deviceTrackLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = deviceTrackLoader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit of result marks this as a resumption rather than a fresh call. The
        // incoming value is kept in data for the method to read.
        this.result |= Integer.MIN_VALUE;
        // The placeholder arguments are passed because the method restores its state from this
        // continuation's fields.
        return this.this$0.tryLoadFromDeviceAndFilter(null, null, null, 0, this);
    }
}
