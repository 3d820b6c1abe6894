// Stand-in for the video SDK's native renderer initialisation (the SDK manager's initialize(context, clientToken), in
// the native library `fenriro`), which checks the client token, the SDK's licence key: the licence stays in force, so
// it always refuses, as the licence validator's stand-in does.
package effects;

import android.content.Context;

public final class EffectsRenderer {
    private EffectsRenderer() {
    }

    public static void initialize(Context context, String clientToken) {
        throw new IllegalStateException("The video SDK's licence is not valid: the effect renderer is not initialised");
    }
}
