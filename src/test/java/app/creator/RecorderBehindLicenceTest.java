package app.creator;

import app.media.effects.EffectCatalog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.ellatro.EllaTroApp;
import com.app.ellatro.R;
import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;
import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import app.capture.config.FilterType;
import app.capture.config.TimerOption;
import app.effects.ui.LutsAdapter;
import app.ui.binding.SliderPanelBinding;
import effects.TextEffect;
import com.app.mizmiz.domain.model.FilterItem;
import com.fenriro.sdk.effect_player.EffectManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.auth.SessionManager;
import app.auth.SessionState;
import app.creator.ui.PostPreviewFragmentArgs;
import app.di.viewmodel.AppComponent;
import com.ellatro.core.data.auth.model.UserData;
import com.google.gson.Gson;
import queue.EventQueue;
import app.effects.listener.FenriroRenderer;
import app.render.RecordConfig;
import app.modes.CameraFacing;
import app.render.RenderThread;
import com.fenriro.sdk.internal.encoding.m_2;
import java.util.HashMap;
import app.ui.binding.EditorPanelBinding;
import app.ui.binding.FragmentCreateVideoBinding;
import host.HostActivity;
import launch.ProgramTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recorder screen behind the video SDK's licence: the recorder stops at the licence refusal before its view is
 * made (RecorderScreenTest), so these tests set up what the SDK's valid initialisation would (the renderer's resource
 * paths), then open nav_main's create destination as the home's create tab does, and use its controls.
 */
@RunWith(ProgramTestRunner.class)
public class RecorderBehindLicenceTest {

    private final EllaTroApp app = ApplicationProvider.getApplicationContext();

    /** The SDK's resource pack (A4 unpacks it into filesDir) holds one folder a filter; the recorder lists them. */
    @Before
    public void resourcePackHoldsAFilter() {
        new File(app.getFilesDir(), "bnb-resources/effects/bright").mkdirs();
        // The catalogue lists the pack's folders once, when first read: another test in this JVM may have read it
        // before this test's pack was there.
        if (!EffectCatalog.effectChoices.contains("bright")) EffectCatalog.effectChoices.add("bright");
    }

    /** The recorder's host: destroyed after each test, so the recorder's camera thread quits (destroyCamera). */
    private org.robolectric.android.controller.ActivityController<HostActivity> host;

    @After
    public void licenceRefusesAgain() {
        if (host != null) {
            host.destroy();
        }
        FenriroRenderer.resourcePaths = null;
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null;
    }

    private CreateVideoFragment openRecorder() {
        FenriroRenderer.resourcePaths = new ArrayList<>();
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = new ArrayList<>();
        host = Robolectric.buildActivity(HostActivity.class, HostActivity.graph(app, R.navigation.nav_main)).setup();
        HostActivity activity = host.get();
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        nav.getNavController().navigate(R.id.createVideoFragment);
        ShadowLooper.idleMainLooper();
        return (CreateVideoFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The render thread runs on its own looper: waits (up to 10 s) for what it does, running the main looper. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private FenriroRenderer renderer(CreateVideoFragment recorder) {
        return (FenriroRenderer) recorder.getViewModel().effectManagerHolder.getRenderer();
    }

    /**
     * H1: the capture button (CreateVideoClickListener kind 6 → toggleRecording) asks the render thread to record a
     * new clip in the app's files at 720x1280 with the microphone on, and the screen (CaptureEventHandler) hides its
     * tools and starts the recording's countdown; a second tap pauses and stops it, and the screen shows the draft
     * options.
     */
    @Test
    public void theCaptureButtonStartsAndStopsARecording() {
        CreateVideoFragment recorder = openRecorder();
        EditorPanelBinding binding = (EditorPanelBinding) recorder.getBinding();
        RenderThread render = renderer(recorder).rendererThread;

        binding.progressIndicator.performClick();
        waitFor(() -> ((HashMap<?, ?>) render.outputsMap.y).get("default") != null);
        m_2 recording = (m_2) ((HashMap<?, ?>) render.outputsMap.y).get("default");
        assertEquals("RECORDING", recorder.getViewModel().recorderState.getValue().name());
        File clip = new File(recording.path);
        assertEquals(app.getFilesDir(), clip.getParentFile());
        assertTrue(clip.getName().matches("video_\\d+\\.mp4"));
        assertTrue(render.previewEnabled);
        assertTrue(recording.recording);
        assertEquals(720, recording.mWidth);
        assertEquals(1280, recording.mHeight);
        assertTrue(recording.audio);
        assertEquals(1.0f, recording.mSpeed, 0f);
        assertEquals(View.GONE, binding.toolsGroup.getVisibility());
        assertEquals(View.INVISIBLE, binding.labelsGroup.getVisibility());
        // the countdown of the recording's length runs
        assertNotNull(recorder.recordingTimerHolder.animation);
        assertFalse(recorder.recordingTimerHolder.isRunning);

        binding.progressIndicator.performClick();
        waitFor(() -> !render.previewEnabled && !recording.recording);
        assertEquals("PAUSE", recorder.getViewModel().recorderState.getValue().name());
        assertFalse(recording.recording);
        assertEquals(View.VISIBLE, binding.toolsGroup.getVisibility());
        assertEquals(View.VISIBLE, binding.overlayGroup.getVisibility());
    }

    /**
     * H1 to H5 through the engine: two takes (the capture button, twice each) make two clips, each the file that its
     * recording was asked to write, of the length recorded (the engine's recording callback → DispatchAdapter kind 1 →
     * recordedVideos); back with clips asks whether to save them as a draft (BackPressCallback → the close button,
     * CreateVideoClickListener kind 2); Next (kind 3) merges them (CaptureEventHandler FINISH → MergeVideosContinuation →
     * MergeCallback) and the screen's observer of the merge's end (CreateVideoUiObserver, nextStepEvent) opens the post
     * preview with the merged file. The screen shows its controls: the capture button, the tools and the mode tabs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoTakesAreMergedAndOpenThePostPreview() throws Exception {
        deviceWithTwoCameras();
        CreateVideoFragment recorder = openRecorder();
        FragmentCreateVideoBinding binding = (FragmentCreateVideoBinding) recorder.getBinding();
        for (View control : new View[]{binding.progressIndicator, binding.flipCameraButton, binding.micButton, binding.speedOption,
                binding.durationOption, binding.videoModeTab, binding.photoModeTab, binding.addMusicButton}) {
            assertTrue(control.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        assertEquals("1x", binding.speedOption.valueText.getText().toString());
        CreateVideoViewModel model = recorder.getViewModel();
        RenderThread render = renderer(recorder).rendererThread;
        for (int take = 1; take <= 2; take++) {
            binding.progressIndicator.performClick();
            waitFor(() -> {
                m_2 recording = (m_2) ((HashMap<?, ?>) render.outputsMap.y).get("default");
                return recording != null && recording.recording;
            });
            Thread.sleep(700);
            ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
            binding.progressIndicator.performClick();
            int clips = take;
            waitFor(() -> model.recordedVideos.size() == clips);
        }
        for (RecordedVideo clip : model.recordedVideos) {
            File file = new File(clip.getVideoFilepath());
            assertEquals(app.getFilesDir(), file.getParentFile());
            assertEquals(clip.getVideoLength() / 1000.0, duration(file), 0.1);
        }

        recorder.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(2132018244), ((TextView) dialog.findViewById(2131362238)).getText().toString());
        dialog.dismiss();

        binding.effectIcon.performClick();
        NavController nav = NavHostFragment.findNavController(recorder);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.postPreviewFragment);
        PostPreviewFragmentArgs args = PostPreviewFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments());
        File merged = new File(args.getVideoPath());
        assertEquals(model.currentFilter, merged.getPath());
        assertEquals(app.getFilesDir(), merged.getParentFile());
        assertEquals(model.getTotalVideoLength() / 1000.0, duration(merged), 0.15);
        assertEquals(2, args.getVideoContentUri().length);
    }

    /**
     * H5: signed in, back with a clip asks whether to save it; "Save draft" (the dialog's first button → CreateVideoActions
     * 0) starts keeping the clips as a draft (MergeVideosContinuation) and says so in a toast.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveDraftOnBackToastsThatTheDraftIsSaved() {
        deviceWithTwoCameras();
        CreateVideoFragment recorder = openRecorder();
        recorder.getViewModel().getSessionManager().state.setValue(
                new SessionState(false, new Gson().fromJson("{\"id\":\"ann\"}", UserData.class), true, new EventQueue(new ArrayList<>())));
        FragmentCreateVideoBinding binding = (FragmentCreateVideoBinding) recorder.getBinding();
        RenderThread render = renderer(recorder).rendererThread;
        binding.progressIndicator.performClick();
        waitFor(() -> {
            m_2 recording = (m_2) ((HashMap<?, ?>) render.outputsMap.y).get("default");
            return recording != null && recording.recording;
        });
        try { Thread.sleep(700); } catch (InterruptedException e) { throw new AssertionError(e); }
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        binding.progressIndicator.performClick();
        waitFor(() -> recorder.getViewModel().recordedVideos.size() == 1);

        recorder.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        TextView saveDraft = dialog.findViewById(2131362505);
        assertEquals("Save draft", saveDraft.getText().toString());
        saveDraft.performClick();
        assertEquals("Saved to drafts", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * H1's timer from the layout (EditorOptionView reads its title, value and choices through ResourceIds.chipAttrs): it
     * shows its value; a tap offers its choices, and a tap on one (CreateVideoActions 2) sets the view model's timer,
     * whose observer (CreateVideoUiObserver 7) starts the countdown.
     */
    @Test
    public void theTimerOptionOffersItsChoices() {
        CreateVideoFragment recorder = openRecorder();
        com.app.ellatro.features.custom.views.EditorOptionView timer = ((FragmentCreateVideoBinding) recorder.getBinding()).timerOption;
        assertEquals("off", timer.valueText.getText().toString());
        timer.optionValueLayout.performClick();
        assertEquals(View.VISIBLE, timer.optionsLayout.getVisibility());
        String[] choices = new String[timer.optionsLayout.getChildCount()];
        for (int i = 0; i < choices.length; i++) choices[i] = ((TextView) timer.optionsLayout.getChildAt(i)).getText().toString();
        assertEquals(Arrays.asList("off", "3s", "10s"), Arrays.asList(choices));
        timer.optionsLayout.getChildAt(1).performClick();
        assertEquals(TimerOption.TIMER_3_SEC, recorder.getViewModel().timerMode.getValue());
        assertNotNull(recorder.getCountDownTimer());
    }

    private static double duration(File video) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()).start();
        return Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
    }

    /** The device's picker answers with a picked image: its provider says what type the picked content is. */
    public static class PickedImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * H6 from the screen: the system picker's button (CreateVideoClickListener kind 8) asks for an image or a video;
     * a picked image (CreateVideoResultHandler → PickedImageCoroutine) goes through addWatermarkJob, which saves the
     * watermark picture with the signed-in user's name drawn on it, and the saved picture opens the post preview.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageGoesToThePreviewWithTheWatermark() throws Exception {
        Robolectric.buildContentProvider(PickedImages.class).create("picked.images");
        CreateVideoFragment recorder = openRecorder();
        AppComponent graph = (AppComponent) app.componentProvider.get();
        ((SessionManager) graph.sessionManagerProvider.get()).state.setValue(
                new SessionState(false, new Gson().fromJson("{\"id\":\"ann\",\"username\":\"ann\"}", UserData.class), true, new EventQueue(new ArrayList<>())));
        ((EditorPanelBinding) recorder.getBinding()).closeIcon.performClick();
        ShadowActivity host = Shadows.shadowOf(recorder.requireActivity());
        Intent picker = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/1")));

        NavController nav = NavHostFragment.findNavController(recorder);
        long until = System.currentTimeMillis() + 20000;
        while (nav.getCurrentDestination().getId() != R.id.postPreviewFragment && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        PostPreviewFragmentArgs args = PostPreviewFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments());
        File picture = new File(args.getVideoPath());
        assertEquals(app.getCacheDir(), picture.getParentFile());
        assertTrue(picture.getName().matches("watermark.*\\.png"));
        byte[] png = java.nio.file.Files.readAllBytes(picture.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The placeholder art is plain grey; the name's letters are drawn over its lower part.
        assertEquals(0xFF808080, pixels[0]);
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != 0xFF808080));
        previewShows(picture);
    }

    /** The device's picker answers with a picked video: its provider gives the type, the clip's length and its file. */
    public static class PickedVideos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"duration", "_data"});
            cursor.addRow(new Object[]{Long.parseLong(uri.getLastPathSegment()), "/clips/" + uri.getLastPathSegment() + ".mp4"});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * H6's picked video: the picker's button (CreateVideoClickListener kind 8); a clip longer than 30 s is refused with
     * the screen's toast, one of at most 30 s opens the post preview with its file (CreateVideoResultHandler).
     */
    @Test
    public void aPickedVideoOfAtMostThirtySecondsOpensThePreview() {
        Robolectric.buildContentProvider(PickedVideos.class).create("picked.videos");
        CreateVideoFragment recorder = openRecorder();
        ShadowActivity host = Shadows.shadowOf(recorder.requireActivity());
        NavController nav = NavHostFragment.findNavController(recorder);
        for (String length : new String[]{"30001", "30000"}) {
            ((EditorPanelBinding) recorder.getBinding()).closeIcon.performClick();
            Intent picker = host.getNextStartedActivityForResult().intent;
            host.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.videos/" + length)));
            ShadowLooper.idleMainLooper();
            if (length.equals("30001")) {
                assertEquals(app.getString(2132018353), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                assertEquals(R.id.createVideoFragment, nav.getCurrentDestination().getId());
            }
        }
        assertEquals(R.id.postPreviewFragment, nav.getCurrentDestination().getId());
        PostPreviewFragmentArgs args = PostPreviewFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments());
        assertEquals("/clips/30000.mp4", args.getVideoPath());
        assertEquals(Uri.parse("content://picked.videos/30000"), args.getVideoContentUri()[0]);
    }

    /** The device's media store: the images that the test puts, answered newest first when the query asks so. */
    public static class GalleryImages extends ContentProvider {
        final java.util.List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            java.util.List<Object[]> sorted = new ArrayList<>(rows);
            if (order != null && order.equals(android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                sorted.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
            }
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(p);
            for (Object[] row : sorted) cursor.addRow(new Object[]{row[0]});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * H6: with the media read permissions granted, the screen (collectMediaState → StoragePermissionChecker →
     * latestGalleryImageJob) shows the gallery's newest image, scaled down, on the picker's button.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickerButtonShowsTheNewestGalleryImage() throws Exception {
        GalleryImages media = Robolectric.buildContentProvider(GalleryImages.class).create("media").get();
        int[] colours = {0xFFFF0000, 0xFF0000FF, 0xFF00FF00};
        long[] added = {100, 300, 200};
        for (int i = 0; i < 3; i++) {
            File picture = new File(app.getCacheDir(), "gallery" + i + ".png");
            Bitmap plain = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            plain.eraseColor(colours[i]);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
                plain.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            media.rows.add(new Object[]{picture.getPath(), added[i]});
        }
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        CreateVideoFragment recorder = openRecorder();
        android.widget.ImageView button = ((EditorPanelBinding) recorder.getBinding()).closeIcon;

        long until = System.currentTimeMillis() + 30000;
        while (!(button.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) button.getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        assertEquals(0xFF0000FF, shown.getPixel(4, 4));
    }

    /**
     * H6 when the newest gallery row's file can't be decoded (its path unreadable, as under scoped storage): the
     * picker's button keeps what it shows and the screen's media collector ends without an error.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUndecodableNewestGalleryImageIsSkipped() throws Exception {
        GalleryImages media = Robolectric.buildContentProvider(GalleryImages.class).create("media").get();
        media.rows.add(new Object[]{new File(app.getCacheDir(), "gone.png").getPath(), 100L});
        java.util.List<Throwable> uncaught = java.util.Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
            CreateVideoFragment recorder = openRecorder();
            android.widget.ImageView button = ((EditorPanelBinding) recorder.getBinding()).closeIcon;
            android.graphics.drawable.Drawable shown = button.getDrawable();
            long until = System.currentTimeMillis() + 3000;
            while (uncaught.isEmpty() && System.currentTimeMillis() < until) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(java.util.Collections.emptyList(), uncaught);
            assertEquals(shown, button.getDrawable());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * H2: a tap on a filter of the screen's carousel (CarouselFilterAdapter → CreateVideoActions →
     * CreateVideoViewModel.loadEffectFilter) has the renderer's effect manager load that filter's folder of the SDK's
     * resource pack.
     */
    @Test
    public void aCarouselFilterIsLoadedIntoTheRenderer() {
        CreateVideoFragment recorder = openRecorder();
        RecyclerView carousel = ((EditorPanelBinding) recorder.getBinding()).carouselRecycler;
        carousel.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 2000, 400);
        TextView bright = null;
        for (int i = 0; i < carousel.getChildCount(); i++) {
            TextView cell = (TextView) carousel.getChildAt(i);
            if (cell.getText().toString().equals("bright")) bright = cell;
        }
        bright.performClick();
        ShadowLooper.idleMainLooper();

        EffectManager effects = renderer(recorder).effectManager;
        assertEquals(new File(app.getFilesDir(), "bnb-resources/effects/bright").getPath(), effects.loadedEffect);
    }

    /**
     * H2 from the filter sheet (FiltersListSheet, which the live host screen opens, HostScreenTest; the recorder
     * does not: the test shows it over the recorder's screen):
     * its grid lists the resource pack's filter folders; a tap on one (FilterAdapter → ViewClickListener kind 3 →
     * loadEffectFilter) has the renderer's effect manager load it and marks it chosen, and the sheet's title
     * (IndexedClickListener kind 5) clears the choice and unloads the effect.
     */
    @Test
    public void theFilterSheetLoadsAndClearsAFilter() {
        CreateVideoFragment recorder = openRecorder();
        FiltersListSheet sheet = new FiltersListSheet();
        sheet.show(recorder.getChildFragmentManager(), "filters");
        ShadowLooper.idleMainLooper();
        RecyclerView grid = sheet.getBinding().recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        int bright = -1;
        for (int i = 0; i < sheet.adapter.items.size(); i++) {
            if (((FilterItem) sheet.adapter.items.get(i)).getFilter().equals("bright")) bright = i;
        }
        grid.findViewHolderForAdapterPosition(bright).itemView.performClick();
        ShadowLooper.idleMainLooper();

        EffectManager effects = (EffectManager) ((FenriroRenderer) sheet.getViewModel().effectManagerHolder.getRenderer()).effectManager;
        assertEquals(new File(app.getFilesDir(), "bnb-resources/effects/bright").getPath(), effects.loadedEffect);
        assertTrue(((FilterItem) sheet.adapter.items.get(bright)).getSelected());

        sheet.getBinding().textView.performClick();
        assertEquals("", effects.loadedEffect);
        assertFalse(((FilterItem) sheet.adapter.items.get(bright)).getSelected());
    }

    /**
     * H2 from the effects sheet, which the recorder's effects button opens (CreateVideoClickListener kind 7, nav_main's
     * MediaEffectsListSheet at 2131362884): a tap on a makeup row
     * (BeautyAdapter → ActionClickListener kind 1 → EffectSelectionCallback) applies the effect and shows its slider,
     * whose move evaluates the effect's set call with the new value; the sheet's LUTS button (EffectButtonListener
     * kind 1) puts the colour filters in the list, and a tap on one (SelectionClickListener) applies it as LUTS.
     */
    @Test
    public void theEffectsSheetAppliesMakeupAndColourFilters() {
        CreateVideoFragment recorder = openRecorder();
        ((EditorPanelBinding) recorder.getBinding()).subtitleText.performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) recorder.getParentFragment();
        assertEquals(R.id.mediaEffectsListSheet, nav.getNavController().getCurrentDestination().getId());
        MediaEffectsListSheet sheet = (MediaEffectsListSheet) nav.getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof MediaEffectsListSheet).findFirst().get();
        SliderPanelBinding panel = sheet.getBinding();
        RecyclerView list = panel.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        CreateVideoViewModel model = sheet.getViewModel();
        assertEquals("Smooth", model.selectedBeautyEffect.name);
        assertEquals(1.0f, model.beautyRepository.effectValues.get("Skin.softening"), 0f);
        assertEquals(View.VISIBLE, panel.slider.getVisibility());
        panel.slider.setValue(0.4f);
        // The slider's script goes to the loaded SDK effect (NotificationParams.evaluateScript); behind the licence none is loaded.
        org.junit.Assert.assertNull(((effects.EffectCallbacks) model.beautyRepository.state).currentEffect());

        panel.labelText.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(list.getAdapter() instanceof LutsAdapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("bright", model.selectedBeautyEffect.name);
        assertEquals("'/luts/bright.png'", ((TextEffect) model.selectedBeautyEffect).valueText);
        assertTrue(model.appliedEffects.contains(new kotlin.Pair<>(FilterType.LUTS, model.selectedBeautyEffect)));
    }

    /**
     * H1's preview: with its permissions granted, the recorder's surface starts the camera thread, whose CameraController
     * opens the device of the renderer's facing (the front one) that the CameraManager serves and runs the repeating
     * preview request (CameraDeviceCallback → startPreview → CameraSessionCallback).
     */
    /** The device has a back and a front camera, and the recorder's permissions are granted. */
    private void deviceWithTwoCameras() {
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) app.getSystemService(android.content.Context.CAMERA_SERVICE);
        for (int facing : new int[] {android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT}) {
            android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
            Shadows.shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing);
            Shadows.shadowOf(manager).addCamera(String.valueOf(facing), camera);
        }
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * H1's facing change: the camera button (CreateVideoClickListener kind 1 → toggleCamera) tells the camera thread to
     * close the front camera (2) and the renderer's new config (1) opens the back one, whose preview runs.
     */
    @Test
    public void aFacingChangeReopensTheBackCamera() {
        deviceWithTwoCameras();
        CreateVideoFragment recorder = openRecorder();
        app.camera.CameraController camera = renderer(recorder).getCameraThread().session;
        String front = String.valueOf(android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        String back = String.valueOf(android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        waitFor(() -> front.equals(camera.cameraId) && camera.captureSession != null);

        ((EditorPanelBinding) recorder.getBinding()).volumeText.performClick();
        waitFor(() -> back.equals(camera.cameraId) && camera.cameraDevice != null && camera.sessionState == 1
                && camera.captureSession != null && back.equals(camera.cameraDevice.getId()));
        assertEquals(CameraFacing.BACK, renderer(recorder).cameraFacing);
        assertFalse(renderer(recorder).mirrored);

        // Leaving the recorder (its view destroyed: destroyCamera; its view model cleared) ends the camera and render
        // threads.
        FenriroRenderer renderer = renderer(recorder);
        app.camera.CameraThread thread = renderer.getCameraThread();
        RenderThread render = renderer.rendererThread;
        host.destroy();
        host = null;
        assertFalse(thread.isAlive());
        assertFalse(render.isAlive());
        assertNull(renderer.processingThread);
        assertNull(renderer.rendererThread);
    }

    /**
     * The recorder opened again after leaving it (its view model cleared ended the renderer's threads): the app's one
     * renderer makes its camera and render threads again and the front camera's preview runs.
     */
    @Test
    public void theRecorderOpenedAgainOpensItsCameraAgain() {
        deviceWithTwoCameras();
        FenriroRenderer renderer = renderer(openRecorder());
        app.camera.CameraController first = renderer.getCameraThread().session;
        waitFor(() -> first.sessionState == 1 && first.captureSession != null);
        host.destroy();
        assertNull(renderer.rendererThread);

        assertTrue(renderer == renderer(openRecorder()));
        app.camera.CameraController camera = renderer.getCameraThread().session;
        waitFor(() -> camera.sessionState == 1 && camera.captureSession != null);
        assertTrue(renderer.rendererThread.isAlive());
        assertEquals(String.valueOf(android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT), camera.cameraId);
    }

    @Test
    public void theRecorderOpensTheFrontCamera() {
        deviceWithTwoCameras();
        app.camera.CameraController camera = renderer(openRecorder()).getCameraThread().session;
        // The camera thread opens it on its own looper.
        waitFor(() -> camera.sessionState == 1 && camera.captureSession != null);
        assertEquals(String.valueOf(android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT), camera.cameraId);
        assertNotNull(camera.cameraDevice);
        assertNotNull(camera.captureSession);
        assertEquals(1, camera.sessionState);
        assertTrue(((handlers.CameraCallbackAdapter) camera.handler).cameraOpened);
    }

    /**
     * The Mic button (CreateVideoClickListener kind 9) turns the recording's sound off and on again; its icon
     * (CreateVideoUiObserver kind 4) shows at the label's end, one for each.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMicButtonShowsItsIconOffAndOn() throws Exception {
        CreateVideoFragment recorder = openRecorder();
        TextView mic = ((FragmentCreateVideoBinding) recorder.getBinding()).micButton;
        android.graphics.drawable.Drawable on = mic.getCompoundDrawables()[2];
        mic.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("OFF", recorder.getViewModel().micMode.getValue().name());
        android.graphics.drawable.Drawable off = mic.getCompoundDrawables()[2];
        for (android.graphics.drawable.Drawable icon : new android.graphics.drawable.Drawable[]{on, off}) {
            assertTrue(icon.getBounds().width() > 0 && icon.getBounds().height() > 0);
        }
        assertEquals(0xFF2E7D32, ((android.graphics.drawable.GradientDrawable) on).getColor().getDefaultColor());
        assertEquals(0xFFC62828, ((android.graphics.drawable.GradientDrawable) off).getColor().getDefaultColor());
        View window = recorder.requireActivity().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(picture));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/recorder-mic.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mic.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF2E7D32, ((android.graphics.drawable.GradientDrawable) mic.getCompoundDrawables()[2]).getColor().getDefaultColor());
    }

    /**
     * The Flash button (CreateVideoClickListener kind 10) turns the torch of the device's first camera on, then off;
     * its icon (CreateVideoUiObserver kind 5) follows the mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFlashButtonTurnsTheTorchOnThenOff() throws Exception {
        deviceWithTwoCameras();
        CreateVideoFragment recorder = openRecorder();
        TextView flash = ((FragmentCreateVideoBinding) recorder.getBinding()).flashButton;
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) app.getSystemService(android.content.Context.CAMERA_SERVICE);
        String camera = manager.getCameraIdList()[0];
        flash.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ON", recorder.getViewModel().flashMode.getValue().name());
        assertTrue(Shadows.shadowOf(manager).getTorchMode(camera));
        View window = recorder.requireActivity().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(picture));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/recorder-flash.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        flash.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("OFF", recorder.getViewModel().flashMode.getValue().name());
        assertFalse(Shadows.shadowOf(manager).getTorchMode(camera));
    }

    /**
     * H6 photo: on the Photo tab (CreateVideoClickListener kind 13) the capture button (kind 6, the view model's photo
     * request) has the render thread capture the next frame that it draws on the preview's surface (RenderThread.captureFrame,
     * PhotoHandler reading its pixels); the photo is written (BitmapConsumer kind 0, SaveBitmapBlock) and goes on as a
     * picked image does: the watermarked picture is saved and opens the post preview. Robolectric's SurfaceView makes no
     * surface: the test is the device's window, whose surface the holder's callbacks are told of once the screen is
     * open; from then on the vsync comes only as the clock is moved on (the renderer draws on each one). The preview
     * shows the picture in the video's place.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the picture
    public void aPhotoOnThePhotoTabIsSavedAndOpensThePreview() throws Exception {
        CreateVideoFragment recorder = openRecorder();
        FragmentCreateVideoBinding binding = (FragmentCreateVideoBinding) recorder.getBinding();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(binding.previewSurface).getFakeSurfaceHolder();
        renderer(recorder).surface = android.media.ImageReader.newInstance(720, 1280, android.graphics.PixelFormat.RGBA_8888, 2).getSurface();
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, 720, 1280);
        }
        binding.photoModeTab.performClick();
        binding.progressIndicator.performClick();

        NavController nav = NavHostFragment.findNavController(recorder);
        long until = System.currentTimeMillis() + 30000;
        while (nav.getCurrentDestination().getId() != R.id.postPreviewFragment) {
            assertTrue("the preview", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        File[] photos = new File(app.getFilesDir(), "photos").listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().matches("photo_\\d+\\.jpg") && photos[0].length() > 0);
        File picture = new File(PostPreviewFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments()).getVideoPath());
        assertEquals(app.getCacheDir(), picture.getParentFile());
        assertTrue(picture.getName().matches("watermark.*\\.png") && picture.length() > 0);
        previewShows(picture);
        View window = host.get().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/recorder-photo-preview.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The post preview shows the saved [picture] (its content Uri typed as an image) in the video's place. */
    private void previewShows(File picture) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // its first frames laid out
        View preview = host.get().getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        android.widget.ImageView image = preview.findViewById(R.id.badgeImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.videoView).getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
        assertTrue(((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().sameAs(saved));
    }
}
