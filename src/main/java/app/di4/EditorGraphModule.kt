package app.di4

import app.sticker.giphy.StickerApiProvider
import common.HapticActionHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The SDK graph's editor bindings that KoinModuleLambda's definitions look up and that no module of the first commit
 * makes: the GIF sticker API's holder (ServiceDefinition 9 reads it), over the SDK's network config, and the cover
 * screen's haptics (ServiceDefinition2 23 asks it as HapticsProvider; the camera's graph binds that name). The
 * trimmer screen's injections (VideoTrimmerFragment): its player's source, the session's first clip (an empty clip while
 * the session holds none), the trimmer's default aspect, and the gallery flag, on (EditorConfig.supportsGalleryOnTrimmer decides).
 * The music editor's picture-in-picture volume source (DefinitionFactory 19 asks it as RecordRangeCalculator), over the
 * graph's effect controller. The editor's and the trimmer's session holders over the graph's session file, which
 * SessionLauncher (DefinitionFactory2 3) takes. The captions server's API as the captions processor's source
 * (DefinitionFactory2 11 asks it as its CaptionsRepository), over the graph's CaptionsApiManager; the captions
 * editor's export state, store and preferences (DefinitionFactory 20). The session view model's (DefinitionFactory 6)
 * cover mode (EXTENDED: the save dialog's export goes through the cover screen) and external draft interceptor, and the
 * effect host's media cache (DefinitionFactory2 15).
 * The editor's view model (ServiceDefinition2 22) asks, under its constructor's types, what the first commit's
 * definition took from the graph: the session's sticker files over the graph's session, the graph's SystemFontLoader,
 * AutoSaveMode and "editorBackDialog" popup, and the sticker key and object-effect feature holders (no member read).
 * The interest sticker's view model (ServiceDefinition2 26) asks its search (its caller drops the result).
 */
val EditorGraphModule = module {
    single { StickerApiProvider(androidContext(), get()) }
    single { HapticActionHandler() }
    factory<app.audio.VideoSource> {
        (get<app.editor3.EditorEvents>() as app.editor3.EditorSessionHelper).records.firstOrNull() as app.audio.VideoSource?
            ?: app.gallery.resource.VideoGalleryResource(0L, 1f, android.net.Uri.EMPTY, "", 0, 0, "video/mp4")
    }
    single<com.fenriro.sdk.ve.data.aspect.AspectSettings> { app.trimmer.TrimmerAspectsProvider().provide().default }
    single(named("video_editor_enable_gallery")) { true }
    single { app.editor4.RecordRangeCalculator(androidContext(), get()) }
    single { app.session.SessionProvider(get()) }
    single { app.executor.VideoTrimmerSessionProvider(get()) }
    single<app.captions4.CaptionsLoader> { app.captions4.CaptionsApi(get()) }
    single { app.editor.core.ExportViewModel() }
    single { app.captions.CaptionsStorage() }
    single { app.effects.EditorPreferences() }
    single { app.editor4.ExtensionMode.EXTENDED }
    single { editor.session.FloatEncodingPredicate() }
    single { media.MediaCache() }
    single { app.session.StickerLoader { (get<app.editor3.EditorEvents>() as app.editor3.EditorSessionHelper).getStickersDir() } }
    single { app.keys.StickerKeyProvider() }
    single { app.text.TypefaceProvider(get()) }
    single { app.objects.ObjectEffectEditorFeatureProvider() }
    factory { app.config.DraftConfig(get()) }
    single(named("editorBackDialog")) { app.navigation.BackDialogProvider(get(named("editorBackDialog"))) }
    single<loaders.InterestLoader> { object : loaders.InterestLoader { override suspend fun search(query: String) {} } }
}
