/*
 * Callback that receives a Device and acts on a BroadcastManager, with the action chosen by the
 * integer passed to the constructor. With 0 it refreshes the manager's stage strategy and then
 * binds the device to the session mixer under the name "default". With any other value it only
 * refreshes the stage strategy.
 */
package app.live.stage;

import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.Mixer;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.TypedLambda;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceMixerBinder implements TypedLambda {
    public final int $r8$classId;
    public final BroadcastManager this$0;

    public DeviceMixerBinder(BroadcastManager broadcastManager, int i) {
        this.$r8$classId = i;
        this.this$0 = broadcastManager;
    }

    @Override
    public final void op(Object obj) {
        // Only 0 selects the binding branch. For example, 1 and -3 both take the refresh-only
        // default branch.
        switch (this.$r8$classId) {
            case 0:
                // Refreshes the stage and binds the device to the default mixer slot
                Device device = (Device) obj;
                BroadcastManager broadcastManager = this.this$0;
                // This throws if the captured manager is null, before any stage or session access.
                Intrinsics.checkNotNullParameter(broadcastManager, "this$0");
                Stage stage = broadcastManager.stage;
                // The stage and the session are checked separately. A null stage skips only the
                // refresh, and the bind can still happen.
                if (stage != null) {
                    stage.refreshStrategy();
                }
                BroadcastSession broadcastSession = broadcastManager.session;
                // If either the session or its mixer is null, the device stays unbound and the
                // callback returns without an error.
                if (broadcastSession != null) {
                    Mixer mixer = broadcastSession.getMixer();
                    if (mixer != null) {
                        mixer.bind(device, "default");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only refreshes the stage
                Device device2 = (Device) obj;
                BroadcastManager broadcastManager2 = this.this$0;
                Intrinsics.checkNotNullParameter(broadcastManager2, "this$0");
                Stage stage2 = broadcastManager2.stage;
                if (stage2 != null) {
                    stage2.refreshStrategy();
                    return;
                }
                return;
        }
    }
}
