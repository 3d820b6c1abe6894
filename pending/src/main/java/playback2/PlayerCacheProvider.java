package playback2;

import android.content.Context;

import app.ColorFilters;
import com.app.ellatro.EllaTroApp;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.File;

import app.effects6.PlayerFactory;
import p2.m_2;
import p2.t_2;

import q2.v_2;
import q2.y_2;

/**
 * Index 0 builds the cached data source factory, any other index returns the shared cache.
 */
public final class PlayerCacheProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final PlayerController owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                q2.f_2 builder = new q2.f_2();
                builder.b = new t_2();

                PlayerController playerController = this.owner;
                // cacheLazy wraps this class with index 1, so the builder gets the static shared
                // cache from the default branch.
                builder.a = (q2.b_2) playerController.cacheLazy.getValue();
                builder.e = (m_2) playerController.dataSourceFactoryLazy.getValue();
                builder.b = new t_2();
                q2.d_2 deviceStateCallback = new q2.d_2();
                // The callback receives the same static cache object as the builder.
                deviceStateCallback.a = (q2.b_2) playerController.cacheLazy.getValue();
                builder.c = deviceStateCallback;
                builder.d = false;
                builder.f = 2;
                builder.g = new PlayerFactory();
                return builder;
            default:
                // The cache is static, so it is built on the first call only and then reused by
                // every PlayerController.
                if (PlayerController.sharedCache == null) {
                    EllaTroApp instance = EllaTroApp.instance;
                    // The cache directory is built from the app files directory and "/exo".
                    String cacheDir = s4_2.k(ColorFilters.getContext().getFilesDir().getAbsolutePath(), "/exo");
                    File cacheDirFile = new File(cacheDir);
                    v_2 evictor = new v_2();
                    Object synchronizationObject = y_2.k;
                    Context context = ColorFilters.getContext().getApplicationContext().getApplicationContext();
                    o2.c_2 databaseProvider = new o2.c_2(context, "exoplayer_internal.db", null, 1);
                    PlayerController.sharedCache = new y_2(cacheDirFile, evictor, databaseProvider);
                }
                q2.b_2 cache = PlayerController.sharedCache;
                return cache;
        }
    }

    /**
     * index selects the branch in invoke. owner is read only by index 0, because the default
     * branch uses static state.
     */
    public PlayerCacheProvider(PlayerController playerController, int i) {
        super(0);
        this.index = i;
        this.owner = playerController;
    }
}
