package Y3;

/** Invented name for the app's log tag helper: w0(receiver) is the receiver's class name, the tag its log lines carry. */
public final class H_2 {
    private H_2() {
    }

    /** The live stage's users at the given avatar size (CoinsScreenKt.CoHostsBottomSheet's list): DecodeUtils.coHostItem. */
    public static void i(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, float size, androidx.compose.runtime.Composer composer, int changed) {
        app.work3.DecodeUtils.coHostItem(info, size, composer, changed);
    }

    public static String w0(Object receiver) {
        return receiver.getClass().getSimpleName();
    }

    /** Written from EventDispatcher (kind 0): whether a packed offset is specified (Compose's Offset.isSpecified). */
    public static boolean H0(long packedOffset) {
        return packedOffset != 0x7FC000007FC00000L;
    }

    /** Guava's CollectPreconditions.checkEntryNotNull (written from MultiHolder: a map entry's key and value must be set). */
    public static void N(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** lifecycle-runtime's LifecycleOwner.lifecycleScope (app.lambda.DispatchLambda's launches). */
    public static kotlinx.coroutines.CoroutineScope s0(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
