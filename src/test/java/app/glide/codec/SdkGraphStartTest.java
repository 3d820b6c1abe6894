package app.glide.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.effects6.HardwareClassHolder;
import app.effects6.PerformanceClass;
import app.effects6.MediaResolutionProvider;
import app.effects2.GifEffect;
import app.effects.model.EffectCatalog;
import app.effects7.NetworkStateProvider;
import app.media.trim.VideoDecoderFactory;
import app.export2.DefaultExportBundleProvider;
import app.export2.ExportBundleFactory;
import app.export2.ExportRecords;
import app.export2.ExportStorage;
import app.export2.MediaSettings;
import app.export2.NoOpExportSessionHelper;
import app.license.LicenseReporter;
import app.preview.PreviewHandler;
import app.preview.PreviewViewModel;
import com.app.ellatro.EllaTroApp;
import effects.repo.ColorFilterList;
import effects.repo.ColorFilterProvider;
import effects.repo.EffectsRepositoryImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import launch.ProgramTestRunner;
import server.StandInServer;

/**
 * The video SDK's Koin graph, begun behind the licence: the config's SDK token (with an AR cloud address) goes to the
 * SDK's start as AppViewModel.initFenriroToken hands it on and the licence stand-in refuses it; the test then does
 * what the valid branch would (MediaCodecHelper.startKoin with the config repository's context, the application),
 * which starts the graph that ActivityStartupCoroutine's valid branch reads from.
 */
@RunWith(ProgramTestRunner.class)
public class SdkGraphStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        stubs.shadows.ShadowGpuRenderer.reset();
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    @Test
    public void validLicenceBranchStartsTheGraphOnceAndItsEffectsBindingsAnswer() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        String token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{"
                + "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}";
        assertNull(Nh.G_2.q0(token)); // refused: initFenriroToken would not start the graph
        assertFalse(LicenseReporter.isLicenseValid());

        MediaCodecHelper.startKoin(app); // what its valid branch does

        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        // AppInitializer mode 3 declares the Android context under Application and Context.
        assertSame(app, KoinJavaComponent.get(Application.class));
        assertSame(app, KoinJavaComponent.get(Context.class));
        // EffectsModule: the provider made at start holds the backend AR-effects repository, the licence's cloud
        // address is bound, the I/O dispatcher is Dispatchers.IO.
        ColorFilterList backend = KoinJavaComponent.get(ColorFilterList.class, QualifierKt.named("backendArEffectsRepository"));
        assertTrue(backend instanceof EffectsRepositoryImpl);
        ColorFilterProvider provider = KoinJavaComponent.get(ColorFilterProvider.class);
        assertSame(backend, provider.getColorFilterList());
        assertTrue(KoinJavaComponent.get(ColorFilterList.class, QualifierKt.named("internalArEffectsRepository")) instanceof EffectsRepositoryImpl);
        assertEquals(cloudUrl, KoinJavaComponent.get(String.class, QualifierKt.named("arEffectsCloudUrl")));
        assertSame(Dispatchers.getIO(), KoinJavaComponent.get(CoroutineDispatcher.class, QualifierKt.named("ioDispatcher")));
        // media2.MediaModule: the preview screen's view model is made anew for each request, from the one preview
        // handler the graph keeps and a player holder on the application context.
        PreviewViewModel preview = KoinJavaComponent.get(PreviewViewModel.class);
        assertSame(KoinJavaComponent.get(PreviewHandler.class), preview.previewHandler);
        assertNotSame(preview, KoinJavaComponent.get(PreviewViewModel.class));
        // ExportModule: the export's own singletons answer, the export directory under the app's external files.
        assertEquals(Long.valueOf(500L), KoinJavaComponent.get(Long.class, QualifierKt.named("exportPreviewOffsetMs")));
        // "slideShowSourceVideoDurationMs" is ExportModule's 2000 ms until KoinModuleLambda, loaded after it as in the
        // first commit, binds the EditorConfig's (ServiceDefinition2 13).
        assertEquals(Long.valueOf(((app.editor3.EditorConfig) KoinJavaComponent.get(app.editor3.EditorConfig.class)).slideShowSourceVideoDurationMs),
                KoinJavaComponent.get(Long.class, QualifierKt.named("slideShowSourceVideoDurationMs")));
        Uri exportDir = KoinJavaComponent.get(Uri.class, QualifierKt.named("exportDir"));
        assertEquals(Uri.fromFile(app.getExternalFilesDir("")).buildUpon().appendPath("export").build(), exportDir);
        assertTrue(KoinJavaComponent.get(ExportStorage.class) instanceof NoOpExportSessionHelper);
        assertSame(KoinJavaComponent.get(ExportRecords.class), KoinJavaComponent.get(ExportRecords.class));
        assertTrue(KoinJavaComponent.get(ExportBundleFactory.class) instanceof DefaultExportBundleProvider);
        assertNotNull(KoinJavaComponent.get(MediaSettings.class));
        // KoinModuleLambda's MediaDefinitions: the captions server's manager goes through the graph's network check,
        // and the editor's auto-cut themes loader works on the graph's session and themes repository.
        app.captions4.CaptionsApiManager captions = KoinJavaComponent.get(app.captions4.CaptionsApiManager.class);
        assertSame(KoinJavaComponent.get(app.di.NetworkAvailabilityInterceptor.class, QualifierKt.named("networkAvailabilityInterceptor")), captions.networkInterceptor);
        app.autocut.AutoCutThemesLoader themes = KoinJavaComponent.get(app.autocut.AutoCutThemesLoader.class);
        assertSame(KoinJavaComponent.get(app.editor3.EditorEvents.class), themes.getSessionHelper());
        assertSame(KoinJavaComponent.get(app.autocut.data.AutoCutThemeRepository.class), themes.getAutoCutThemesRepository());
        // A second start is refused under the global context's lock.
        assertThrows(KoinAppAlreadyStartedException.class, () -> MediaCodecHelper.startKoin(app));
    }

    /**
     * AppDependencyModule's editor definitions at the same start: the music editor's view model (DefinitionFactory 19) is
     * made anew for each request from the graph's one config, music player (26), voice recorder and track validator, and
     * the music data reader (27) carries the graph's audio duration reader; the blur and captions editors' (22, 20) too.
     */
    @Test
    public void musicAndBlurEditorsComeFromTheGraph() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(app); // what the valid branch does

        app.editor.music.ZenteToViewModel music = KoinJavaComponent.get(app.editor.music.ZenteToViewModel.class);
        assertNotSame(music, KoinJavaComponent.get(app.editor.music.ZenteToViewModel.class));
        assertSame(KoinJavaComponent.get(app.zenteto.ZenteToConfig.class), music.zenteToConfig);
        assertTrue(music.editMusicPlayer instanceof app.zenteto.MusicEffectEditor);
        assertSame(KoinJavaComponent.get(app.audio2.AudioRecorder.class), music.voiceRecorder);
        assertSame(KoinJavaComponent.get(app.effects7.TrackDataValidator.class), music.getTrackDataValidator());
        app.haptics.MusicDataExtractor extractor = KoinJavaComponent.get(app.haptics.MusicDataExtractor.class);
        assertSame(KoinJavaComponent.get(app.audio.MediaDurationReader.class, QualifierKt.named("audioDurationExtractor")),
                extractor.getAudioDurationExtractor());
        assertNotNull(KoinJavaComponent.get(app.calrolia.CalroLiaViewModel.class));
        // The captions editor's (20) works on the graph's session helper and its one captions processor (DefinitionFactory2
        // 12), over the processor that sends the audio to the captions server (11).
        app.captions3.EffectEditorCaptionsViewModel captions = KoinJavaComponent.get(app.captions3.EffectEditorCaptionsViewModel.class);
        assertSame(KoinJavaComponent.get(app.editor3.EditorEvents.class), captions.getEditorSessionHelper());
        assertSame(KoinJavaComponent.get(app.captions4.CaptionsProcessor.class), captions.captionsProcessor);
        assertSame(KoinJavaComponent.get(app.captions4.CaptionsProcessor2.class), captions.captionsProcessor.captionsRepository);
        assertEquals(processing.ProcessingMode.ZIP, KoinJavaComponent.get(processing.ProcessingMode.class));
        assertEquals(2, ((app.di.StateSetHolder) KoinJavaComponent.get(app.di.StateSetHolder.class)).entries.size());
    }

    /**
     * DefinitionFactory2 3 and 9 at the same start: the one session launcher holds the graph's session file, and the
     * editor's entry point it is started with is written into that file; the drafts' navigator asks for its screen with
     * the bundle it is handed.
     */
    @Test
    public void sessionLauncherWritesTheEntryPointIntoTheGraphsSessionFile() throws Exception {
        EllaTroApp application = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(application); // what the valid branch does

        app.draft.SessionLauncher launcher = KoinJavaComponent.get(app.draft.SessionLauncher.class);
        assertSame(launcher, KoinJavaComponent.get(app.draft.SessionLauncher.class));
        app.effects7.VideoItemArgs session = KoinJavaComponent.get(app.effects7.VideoItemArgs.class);
        assertSame(session, launcher.sessionParamsProvider);
        assertSame(KoinJavaComponent.get(app.session.SessionProvider.class), launcher.editorSessionProvider);
        launcher.startSession(app.effects.frame.ScreenMode.EDITOR);
        java.io.File file = session.getFile();
        long until = System.currentTimeMillis() + 30_000L;
        while (!(file.isFile() && new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("EDITOR"))
                && System.currentTimeMillis() < until) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("EDITOR"));

        app.dialog.GalleryNavigator drafts = KoinJavaComponent.get(app.dialog.GalleryNavigator.class, QualifierKt.named("draftsContentProvider"));
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("from", "editor");
        app.dialog.NavCommand command = drafts.createCommand(application, bundle);
        assertEquals("editor", ((app.dialog.RequestUiCommand) command).intent.getStringExtra("from"));
    }

    /**
     * The gallery's "videoDataValidator" (EditorDefinition 28) at the same start: a video file with a readable video
     * track is valid, one without is broken, a text file is not a video.
     */
    @Test
    public void galleryVideoValidatorTellsReadableVideosFromBrokenOnes() throws Exception {
        EllaTroApp application = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(application); // what the valid branch does
        app.effects7.UriValidator video = KoinJavaComponent.get(app.effects7.UriValidator.class, QualifierKt.named("videoDataValidator"));
        assertNotSame(video, KoinJavaComponent.get(app.effects7.UriValidator.class, QualifierKt.named("imageDataValidator")));
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        Uri clip = Uri.fromFile(new java.io.File(application.getFilesDir(), "clip.mp4"));
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(application, clip, null),
                android.media.MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[16]);
        assertEquals(app.effects7.ValidationResult.VALID_FILE, video.validate(clip));
        Uri broken = Uri.fromFile(new java.io.File(application.getFilesDir(), "broken.mp4"));
        assertEquals(app.effects7.ValidationResult.BROKEN_FILE, video.validate(broken));
        assertEquals(app.effects7.ValidationResult.UNSUPPORTED_FORMAT, video.validate(Uri.fromFile(new java.io.File(application.getFilesDir(), "notes.txt"))));
    }

    /**
     * AppModuleDefinition (its minimal form: AppDependencyFactory's eleven definitions) at the same start: the GPU is
     * detected on its own GL thread while the graph starts (the stand-in GPU named as an Adreno 640, which the SDK's
     * GPU table puts in the highest class), the effect catalog gets the graph's gif decoder factory, the memory-trim
     * listener is registered on the application and clears the SDK's frame caches, the connection manager is made
     * anew for each lookup, the decoder factory picks the decoder by the output it is handed.
     */
    @Test
    public void appDefinitionsDetectTheGpuAndRegisterTheCatalogsDecoderAtStart() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        stubs.shadows.ShadowGpuRenderer.renderer = "Adreno (TM) 640";

        MediaCodecHelper.startKoin(app); // what the valid branch does

        HardwareClassHolder hardware = KoinJavaComponent.get(HardwareClassHolder.class);
        assertEquals(PerformanceClass.PERF_C5_HIGHEST, hardware.performanceClass);
        assertEquals(PerformanceClass.PERF_C5_HIGHEST,
                ((MediaResolutionProvider) KoinJavaComponent.get(MediaResolutionProvider.class)).performanceClass);

        // The editor definitions in the build: the preview size for this GPU's class (9:16 at its optimal resolution),
        // auto-cut not configured (its empty track), a new gif maker per lookup over the one FFmpeg runner.
        app.effects6.MediaSizeCalculator sizes = KoinJavaComponent.get(app.effects6.MediaSizeCalculator.class);
        assertEquals(new android.util.Size(1080, 1920), ((com.fenriro.sdk.core.effects.CameraFrameRenderer) sizes.optimalSize.getValue()).size);
        assertEquals(Boolean.FALSE, KoinJavaComponent.get(Boolean.class, QualifierKt.named("autoCutConfigured")));
        app.media.trim.GifMaker gifMaker = KoinJavaComponent.get(app.media.trim.GifMaker.class);
        assertNotSame(gifMaker, KoinJavaComponent.get(app.media.trim.GifMaker.class));
        assertSame(KoinJavaComponent.get(app.media.trim.FfmpegRunner.class), gifMaker.ffmpeg);

        // The catalog's gif effects now decode through the graph's one factory and its buffer cache.
        com.fenriro.sdk.ve.media.GifDecoderFactory gifs = KoinJavaComponent.get(com.fenriro.sdk.ve.media.GifDecoderFactory.class);
        assertSame(KoinJavaComponent.get(com.fenriro.sdk.ve.media.MemoryBufferCache.class), gifs.cache);
        GifEffect gif = EffectCatalog.createVideoEffect(java.util.UUID.randomUUID(),
                Uri.parse("file:///sticker.gif"), null);
        assertSame(gifs, gif.decoderFactory);

        // The trim listener made at start is registered on the application: a low-memory trim clears the frame cache.
        kotlin.Pair registration = KoinJavaComponent.get(kotlin.Pair.class, QualifierKt.named("cacheRegistryInitializer"));
        assertSame(app, registration.getFirst());
        gifs.cache.cache.put(new com.fenriro.sdk.ve.media.CacheKey(Uri.parse("file:///sticker.gif"), 0), java.nio.ByteBuffer.allocate(4096));
        assertTrue(gifs.cache.cache.size() > 0);
        app.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(0, gifs.cache.cache.size());

        Object connection = KoinJavaComponent.get(NetworkStateProvider.class);
        assertTrue(connection instanceof media.ConnectionManager);
        assertNotSame(connection, KoinJavaComponent.get(NetworkStateProvider.class));
        assertSame(app.getContentResolver(), KoinJavaComponent.get(android.content.ContentResolver.class));

        // The decoder factory: a surface output gets the hardware decoder, an output of no known kind none.
        com.fenriro.sdk.ve.media.N_2 decoders = KoinJavaComponent.get(com.fenriro.sdk.ve.media.N_2.class);
        assertSame(VideoDecoderFactory.DEFAULT, decoders);
        com.fenriro.sdk.ve.media.SurfaceState surface = new com.fenriro.sdk.ve.media.SurfaceState(null, null, null);
        assertTrue(decoders.createPlayer(app, Uri.parse("file:///clip.mp4"), surface, null) instanceof com.fenriro.sdk.ve.media.a_2);
        assertThrows(kotlin.NoWhenBranchMatchedException.class,
                () -> decoders.createPlayer(app, Uri.parse("file:///clip.mp4"), new com.bumptech.glide.c_2(), null));
    }

    /**
     * The editor's session storage at the same start: the graph's session file source (VideoItemArgs) makes the
     * session folder (the current draft's) and its session.txt on first use, and the bitmap store that the file manager holds writes into
     * the same folder; a session.txt left at the storage's root while the folder is missing aborts the session.
     */
    @Test
    public void sessionStorageMakesTheSessionFileAndTheBitmapsGoBesideIt() throws Exception {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(app); // what the valid branch does

        app.effects7.VideoItemArgs session = KoinJavaComponent.get(app.effects7.VideoItemArgs.class);
        // The session's folder is the current draft's.
        java.io.File sessionDir = ((app.effects7.Draft) ((app.draft.DraftManager) KoinJavaComponent.get(app.effects7.MediaSource.class)).currentDraftState.getValue()).dir;
        java.io.File sessionFile = session.get();
        assertEquals(new java.io.File(sessionDir, "session.txt"), sessionFile);
        assertTrue(sessionFile.isFile());
        java.nio.file.Files.write(sessionFile.toPath(), "{}".getBytes());
        assertEquals("{}", new String(java.nio.file.Files.readAllBytes(session.getSessionFile().toPath()))); // kept

        media.FileManagerHolder files = KoinJavaComponent.get(media.FileManagerHolder.class);
        assertSame(KoinJavaComponent.get(media.BitmapFileStore.class), files.fileManager);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        Uri saved = files.fileManager.saveBitmap("frame", bitmap, android.graphics.Bitmap.CompressFormat.PNG, false);
        assertEquals(Uri.fromFile(new java.io.File(sessionDir, "frame.png")), saved);
        assertTrue(new java.io.File(sessionDir, "frame.png").length() > 0);

        // The folder gone with a session.txt at the root: the session can't be set up, no folder is made.
        for (java.io.File f : sessionDir.listFiles()) {
            f.delete();
        }
        sessionDir.delete();
        new java.io.File(sessionDir.getParentFile(), "session.txt").createNewFile();
        assertThrows(app.effects7.SessionException.class, session::get);
        assertFalse(sessionDir.exists());
    }

    /**
     * DefinitionFactory 6 at the same start: the session's editor view model comes from the graph, a new one for each
     * request, over the graph's media store observer (DefinitionFactory 21), session launcher, draft manager, story-video
     * maker, draft interceptor and cover mode; DefinitionFactory2 15's effect host (its full form, all of its look-ups
     * answered) and 4's transaction service too.
     */
    @Test
    public void sessionEditorViewModelAndEffectHostComeFromTheGraph() {
        EllaTroApp application = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(application); // what the valid branch does

        editor.session.EditorViewModel viewModel = KoinJavaComponent.get(editor.session.EditorViewModel.class);
        assertNotSame(viewModel, KoinJavaComponent.get(editor.session.EditorViewModel.class));
        assertSame(KoinJavaComponent.get(app.media.observer.MediaStoreObserver.class), viewModel.mediaContentObserver);
        assertSame(KoinJavaComponent.get(app.draft.SessionLauncher.class), viewModel.sessionManager);
        assertSame(KoinJavaComponent.get(app.effects7.MediaSource.class), viewModel.draftManager);
        assertSame(KoinJavaComponent.get(app.storyvideo.MediaProcessor.class), viewModel.imageToVideoMaker);
        assertSame(KoinJavaComponent.get(editor.session.FloatEncodingPredicate.class), viewModel.externalDraftInterceptor);
        assertEquals(app.editor4.ExtensionMode.EXTENDED, viewModel.coverProvider);
        Object host = KoinJavaComponent.get(app.effects7.MediaFileHelper.class);
        assertTrue(host instanceof app.album.EffectHostCallbacks);
        assertNotSame(host, KoinJavaComponent.get(app.effects7.MediaFileHelper.class));
        assertSame(KoinJavaComponent.get(app.draft.TransactionService.class), KoinJavaComponent.get(app.draft.TransactionService.class));
    }

    /**
     * DefinitionFactory2 1 at the same start: the "analyticsInitializer" job adds a reporter to the SDK's registry, and an
     * editor event registered there reaches it, mapped by the graph's event mapper.
     */
    @Test
    public void analyticsInitializerAddsTheReporterThatMapsTheEditorsEvents() throws Exception {
        EllaTroApp application = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        int before = app.analytics.external.ReporterRegistry.INSTANCE.getReporters().length;
        org.robolectric.shadows.ShadowLog.clear();
        MediaCodecHelper.startKoin(application); // what the valid branch does

        kotlinx.coroutines.Job job = KoinJavaComponent.get(kotlinx.coroutines.Job.class, QualifierKt.named("analyticsInitializer"));
        long until = System.currentTimeMillis() + 30_000L;
        while (!job.isCompleted() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertTrue(job.isCompleted() && !job.isCancelled());
        assertTrue(app.analytics.external.ReporterRegistry.INSTANCE.getReporters().length > before);
        app.analytics.external.ReporterRegistry.INSTANCE.register(new app.export.analytics.VideoEditorOpenedEvent(app.effects.frame.ScreenMode.EDITOR));
        until = System.currentTimeMillis() + 30_000L;
        java.util.function.BooleanSupplier reported = () -> org.robolectric.shadows.ShadowLog.getLogsForTag("ExternalSdkAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("Reported event = ") && log.msg.contains("entry_point=editor"));
        while (!reported.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertTrue(reported.getAsBoolean());
    }

    /**
     * The look-ups that failed while no graph was started ("KoinApplication has not been started") answer once it is: the
     * gallery's view model, the export's config, the captions server's manager, the GIF stickers' repository, the backend
     * AR effects' repository and the Mubert client.
     */
    @Test
    public void theSdkScreensLookupsAnswerOnceTheGraphIsStarted() {
        EllaTroApp application = ApplicationProvider.getApplicationContext();
        String cloudUrl = StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        assertThrows(IllegalStateException.class, () -> KoinJavaComponent.get(app.export2.ExportConfig.class));
        MediaCodecHelper.startKoin(application); // what the valid branch does

        assertNotNull(KoinJavaComponent.get(app.gallery.GalleryViewModel.class));
        assertNotNull(KoinJavaComponent.get(app.export2.ExportConfig.class));
        assertNotNull(KoinJavaComponent.get(app.captions4.CaptionsApiManager.class));
        assertNotNull(KoinJavaComponent.get(app.sticker.giphy.StickerRepository.class));
        assertTrue(KoinJavaComponent.get(ColorFilterList.class, QualifierKt.named("backendArEffectsRepository")) instanceof EffectsRepositoryImpl);
        assertNotNull(KoinJavaComponent.get(app.audio.mubert.MubertClient.class));
    }
}
