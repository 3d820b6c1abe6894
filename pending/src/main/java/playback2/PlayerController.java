package playback2;

import android.os.Handler;

import app.player.VideoSourceHelper;
import app.progress.ProgressReporter;
import app.live.player.PlayerBackend;
import files.FloatEncodingPredicate;

import java.io.File;

import kg.p_2;

public final class PlayerController implements SessionStateCallback, FloatEncodingPredicate {

    // Shared media cache, created on first use.
    public static q2.b_2 sharedCache;

    public final p_2 cacheLazy;
    public final p_2 dataSourceFactoryLazy;
    public final p_2 playerBuilderLazy;

    public Handler handler;
    public VideoSourceHelper renderer;
    public ProgressReporter playerEventListener;
    public String label;

    @Override
    public final void onFileUpdate(File file, int i) {

    }

    public PlayerController() {
        PlayerBackend playerBackend = PlayerBackend.IVS_PLAYER;
        // The three providers are only wrapped here. Index 1 supplies the shared cache, and index
        // 0 builds the player builder from the other two values.
        this.cacheLazy = Nf.a_2.N0(new PlayerCacheProvider(this, 1));
        this.dataSourceFactoryLazy = Nf.a_2.N0(DataSourceFactoryProvider.INSTANCE);
        this.playerBuilderLazy = Nf.a_2.N0(new PlayerCacheProvider(this, 0));
    }
}
