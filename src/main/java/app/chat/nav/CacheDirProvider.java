/*
 * A no-argument provider that, depending on the mode, returns the navigation controller for the
 * context, the cache directory resolved from the context, or a new image loader. Modes 1 and 2
 * give the same result, and any mode above 2 builds the loader.
 */
package app.chat.nav;

import android.content.Context;
import contexts.ContextHolder;
import flags.Flag;
import kotlin.jvm.functions.Function0;
import images.ImageLoader;
import kotlin.jvm.internal.Lambda;
import storage.CacheDirs;
import app.profile.ui.CloseableUtils;

import java.io.File;

public final class CacheDirProvider extends Lambda implements Function0 {
    public final int mode;
    public final Context context;

    public CacheDirProvider(Context context, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0: {
                // Returns the controller looked up for this context; no state is restored here.
                return CloseableUtils.getNavigationController(this.context);
            }

            case 1:
            case 2: {
                File cacheDir;
                Context cacheContext = this.context;

                switch(mode) {
                    case 1:
                        cacheDir = CacheDirs.resolve(cacheContext);
                        break;

                    default:
                        cacheDir = CacheDirs.resolve(cacheContext);
                        break;
                }

                return cacheDir;
            }

            default: {
                Context loaderContext = this.context;
                ContextHolder imageContext = new ContextHolder(loaderContext);
                Flag mediaAccessPermission = new Flag();

                // Switches the flag on under its own lock before the loader receives it.
                synchronized (mediaAccessPermission) {
                    mediaAccessPermission.enabled = true;
                }

                return new ImageLoader(imageContext, mediaAccessPermission);
            }
        }
    }
}
