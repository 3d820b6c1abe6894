/*
 * Keeps the context and the two providers needed to build a RenderController. It creates the
 * controller on the first getSdkManager call and returns the cached instance after that.
 */
package camera;

import android.content.Context;
import android.util.Log;

import app.effects6.MediaSizeCalculator;
import app.pip.source.FontProvider;

public final class CameraSdkHolder {

    public final Context context;

    public final MediaSizeCalculator effectPlayerProvider;

    public final FontProvider pipProvider;

    /**
     * Null until the first getSdkManager call, then holds the instance this holder returns from
     * every later call.
     */
    public com.fenriro.android.sdk.camera.RenderController sdkManager;

    public CameraSdkHolder(Context context, MediaSizeCalculator effectPlayerProvider, FontProvider pipProvider) {
        eg.c_2.E(effectPlayerProvider, "effectPlayerProvider");
        eg.c_2.E(pipProvider, "pipProvider");
        this.context = context;
        this.effectPlayerProvider = effectPlayerProvider;
        this.pipProvider = pipProvider;
    }

    public final com.fenriro.android.sdk.camera.RenderController getSdkManager() {
        com.fenriro.android.sdk.camera.RenderController sdkManager = this.sdkManager;
        // Construction and the debug log happen only on the first call; later calls go straight to
        // the return.
        if (sdkManager == null) {
            MediaSizeCalculator localEffectPlayerProvider = this.effectPlayerProvider;
            FontProvider pipProvider = this.pipProvider;

            Context context = this.context;

            sdkManager = new com.fenriro.android.sdk.camera.RenderController(context, localEffectPlayerProvider, pipProvider);

            Log.d("testing", "createSdkManager");
            this.sdkManager = sdkManager;
        }
        return sdkManager;
    }
}
