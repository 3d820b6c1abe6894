// Stand-in for the native side of the Amazon IVS broadcast SDK's Stage (the real-time stage; its engine is in the
// SDK's native library, not served): a stage gets a handle, joining takes the participant token and connects
// (CONNECTING, then CONNECTED, as the native side reports them through the Stage's own callbacks); leaving
// disconnects. No media is sent or received.
package stubs.shadows;

import android.content.Context;
import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.StageConfiguration;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Stage.class)
public class ShadowStage {
    private static final AtomicLong HANDLES = new AtomicLong();

    @RealObject
    private Stage stage;

    /** The participant token the stage joined with; null when it is not joined. */
    public String joinedToken;

    @Implementation
    protected long instantiate(Context context, String packageName, StageConfiguration config, String logLevelName) {
        return HANDLES.incrementAndGet();
    }

    @Implementation
    protected void joinImpl(long handle, String token) {
        joinedToken = token;
        report(Stage.ConnectionState.CONNECTING);
        report(Stage.ConnectionState.CONNECTED);
    }

    @Implementation
    protected void leaveImpl(long handle) {
        joinedToken = null;
        report(Stage.ConnectionState.DISCONNECTED);
    }

    private void report(Stage.ConnectionState state) {
        ReflectionHelpers.callInstanceMethod(Stage.class, stage, "onConnectionStateChanged",
                ClassParameter.from(Stage.ConnectionState.class, state), ClassParameter.from(BroadcastException.class, null));
    }
}
