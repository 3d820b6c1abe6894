package app.glide.codec;

import android.content.Context;

import app.chat.nav.AppInitializer;

import org.koin.core.context.GlobalContext;

/**
 * Minimal form of the first-commit MediaCodecHelper (in pending/: Glide and codec internals under invented names)
 * for AppViewModel.initFenriroToken, which starts the video SDK's Koin graph once the SDK's licence is valid.
 * startKoin is the first commit's: under the global context's lock a new KoinApplication is registered (a second
 * start throws), handed to AppInitializer mode 3, and its eager instances are made; Koin's GlobalContext.startKoin
 * does these steps (the first commit has them inlined under invented names: Ai.a_2 GlobalContext, yi.b_2
 * KoinApplication). The first-commit file replaces this one when it compiles.
 */
public class MediaCodecHelper {

    public static void startKoin(Context context) {
        eg.c_2.E(context, "applicationContext");
        AppInitializer appInitializer = new AppInitializer(context, 3);
        GlobalContext.INSTANCE.startKoin(appInitializer);
    }
}
