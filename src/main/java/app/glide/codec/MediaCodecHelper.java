package app.glide.codec;

import android.content.Context;

/**
 * Minimal form of the first-commit MediaCodecHelper (in pending/: Glide, Koin and codec internals under invented
 * names) for AppViewModel.initFenriroToken, which starts the video SDK's Koin graph once the SDK's licence is valid.
 * The graph's modules (app.chat.nav.AppInitializer case 3: AppModuleDefinition, DiModule, KoinModuleLambda,
 * AppDependencyModule …) are pending, so the start throws until they are in. The first-commit file replaces this one
 * when it compiles.
 */
public class MediaCodecHelper {

    public static void startKoin(Context context) {
        eg.c_2.E(context, "applicationContext");
        throw new IllegalStateException("The video SDK's Koin modules are not in the build");
    }
}
