package coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.util.MathHelpersKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Invented name, imported from many packages, for kotlin.math / kotlin.ranges helpers, Compose's
 * Updater and string resources, and Hilt's precondition check; each member hands on to the library.
 */
public class MathUtils {
    /** The privacy screen's rows under the name ComposeContentLambda kind 11 (their restart) calls: handleResult. */
    public static void ResultContent(auth.result.ApiResult result, androidx.navigation.NavController nav,
            kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.Composer composer, int changed) {
        handleResult(result, nav, onToggle, composer, changed);
    }

    protected MathUtils() {
    }

    /**
     * Missing from the first commit; written from its caller (`DispatchingTouchListener` kind 1, the record button's
     * drag): the drag's speed, kept between moves and clamped there to 0..1000.
     */
    public static float accumulated;

    /**
     * Missing from the first commit; written from its caller (the editor's export bundle, its "camera_effects"): the
     * camera effects that the editing session holds. The session (EditorSessionHolder, its helper and session file)
     * records none anywhere in the tree, so there are none.
     */
    public static java.util.List<Object> readValues(app.editor3.EditorSessionHolder session) {
        return java.util.Collections.emptyList();
    }
    /** A top-level float that the camera's ClearRecordingsContinuation resets (nothing built reads it). */
    public static float lastValue;

    /** Math.floor (the trimmer strip's thumbnail crop, TrimmerView). */
    public static double floorValue(double value) {
        return Math.floor(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A span as a duration (DispatchAdapter.updateTimeline): never below zero. */
    public static long toDuration(long span) {
        return Math.max(0L, span);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceAtLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static long coerceAtLeast(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float coerceAtLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** The thumbnails' centre-crop inset (ThumbnailsView, ThumbnailPickerView): an axis that needs no crop gives 0. */
    public static double cropOffset(double offset) {
        return RangesKt.coerceAtLeast(offset, 0.0);
    }

    public static long maxLong(long first, long second) {
        return Math.max(first, second);
    }

    public static long minLong(long first, long second) {
        return Math.min(first, second);
    }

    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** Hilt's Preconditions.checkState. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static void check(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** Compose's Updater.set: stores the value and applies it to the node when it changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static void updateNode(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    /** Compose's Updater.update: like set, but a node being inserted is not applied to. */
    public static void update(Composer composer, Object value, Function2 block) {
        boolean inserting = composer.getInserting();
        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, block);
            }
        }
    }

    /**
     * The report form screen (ReportScreenContent; ReportScreenHost is its restart), written from those callers: the
     * report frame with its title and loading mark, a comment field and the Submit button, whose typed text goes to
     * onSubmit (app.video.ui.ReportScreens.kt).
     */
    public static void showReportScreen(String title, androidx.navigation.NavController navController, boolean loading,
            kotlin.jvm.functions.Function1 onSubmit, Composer composer, int changed) {
        app.video.ui.ReportScreensKt.ReportFormScreen(title, navController, loading, onSubmit, composer, 0);
    }

    public static void ReportScreen(String title, androidx.navigation.NavController navController, boolean loading,
            kotlin.jvm.functions.Function1 onSubmit, Composer composer, int changed) {
        showReportScreen(title, navController, loading, onSubmit, composer, changed);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A point that drawing code shares instead of allocating one per call. */
    public static final android.graphics.PointF sharedPoint = new android.graphics.PointF();

    /** Room's DBUtil.query as the first commit's DAO loaders call it (ProfileVideoLoader): runs the query, not cancellable. */
    public static android.database.Cursor queryCursor(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false, null);
    }

    /** A refund row, last telling the list's final one (ListItemRenderer kind 5); app.actions.ListRowsKt draws it. */
    public static void RefundRow(String refund, boolean last, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.actions.ListRowsKt.RefundRow(refund, last, onClick, composer, 0);
    }

    public static long q(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A sheet listing the given items, shown while isVisible; GiftContentLambda kind 1 restarts it (written from that lambda). */
    public static void GiftPicker(boolean isVisible, androidx.compose.material3.SheetState sheetState, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSelect, java.util.List items, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1497520804);
        wallet.WalletPickersKt.GiftPickerBody(isVisible, sheetState, onDismiss, onSelect, items, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gifts.ui2.GiftContentLambda(isVisible, sheetState, onDismiss, onSelect, items, changed));
        }
    }

    /**
     * Where a new object of the given size in pixels sits in its container (CalroLiaViewModel's blur mask): centred, its
     * size as fractions of the container's, at scale 1, unrotated.
     */
    public static com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams createCoordinatesParams(int width, int height, android.util.Size containerSize) {
        float containerWidth = Math.max(1, containerSize.getWidth());
        float containerHeight = Math.max(1, containerSize.getHeight());
        return new com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams(0.5f, 0.5f, width / containerWidth, height / containerHeight, 1f, 0f);
    }

    /**
     * A sticker placed at (x, y) in view pixels with its own width and height (InteractionHandler's commit; the
     * first commit's $default form, mask 96 leaves the rotation at 0): its centre and size as fractions of the canvas.
     */
    public static com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams createCoordinatesParams(float x, float y, int width, int height, android.util.Size containerSize, float rotation, int defaults) {
        float containerWidth = Math.max(1, containerSize.getWidth());
        float containerHeight = Math.max(1, containerSize.getHeight());
        float angle = (defaults & 32) != 0 ? 0f : rotation;
        return new com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams((x + width / 2f) / containerWidth, (y + height / 2f) / containerHeight, width / containerWidth, height / containerHeight, 1f, angle);
    }

    /** A labelled switch (live's ComposableRenderCallback, its restart block, calls it so); see LabeledToggle.kt. */
    public static void LabeledToggle(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle,
            Composer composer, int changed, int defaults) {
        LabeledToggleKt.LabeledToggleRow(label, checked, onToggle, composer, 0);
    }

    /** A live goal's chosen gift (written from its caller, GiftListItemContent kind 0): GiftListItemRowsKt.GoalGiftRow. */
    public static void GiftItem(String image, String cost, String quantity, String id, Function2 onEdit,
            kotlin.jvm.functions.Function1 onDelete, Composer composer, int changed, int defaults) {
        app.live.actions.GiftListItemRowsKt.GoalGiftRow(image, cost, quantity, id, onEdit, onDelete, composer, 0);
    }

    /** The privacy screen's rows as MultiCaseLambda case 2 draws them from the loaded result (SettingsScreens.kt's
     * PrivacyResultScreen, written from that caller), a switched row to onToggle. */
    public static void handleResult(auth.result.ApiResult result, androidx.navigation.NavController nav,
            kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.Composer composer, int changed) {
        com.app.ellatro.features.settings.presentation.fragments.SettingsScreensKt.PrivacyResultScreen(result, nav, onToggle, composer, 0);
    }

    /** A report's options (ScreenContentLambda case 10), handed on to ScreenContentPieces' ReportOptionsContent. */
    public static void ReportOptionsScreen(String videoId, String userId, boolean isMedia, auth.result.ApiResult result,
            boolean loading, androidx.navigation.NavController navController, Composer composer, int changed, int defaults) {
        app.composables.ScreenContentPiecesKt.ReportOptionsContent(videoId, userId, isMedia, result, loading, navController, composer, 0);
    }

    /** foundation's LazyRow, as the contributor sheet (UserLevelSheetLambda case 0) lists its items; straight on. */
    public static void lazyRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** The battle invite list (WalletContentLambda case 2), handed on to WalletContentPieces' InviteContent. */
    public static void InviteScreen(app.live.battle.InviteUiState state, kotlin.jvm.functions.Function1 onInvite,
            kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onBack,
            Composer composer, int changed, int defaults) {
        app.composables.WalletContentPiecesKt.InviteContent(state, onInvite, content, onAction, onBack, composer, 0);
    }
}
