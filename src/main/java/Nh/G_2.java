package Nh;

import androidx.compose.runtime.Composer;

import app.license.EditorLicense;
import app.license.EditorLicenseParser;
import app.license.LicenseReporter;

import com.fenriro.sdk.x_license_utils.LicenseManager;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Invented name for several library helpers: Compose's Updater.set (O0), kotlin.math rounding
 * (M0, L0, N0), mutableMapOf (v0) and Hilt's Preconditions.checkState (F). Each hands straight on.
 * Also the video SDK's start with a licence token (q0), which AppViewModel.initFenriroToken calls, and the
 * gallery's read-only opening of a media uri (y0).
 */
public final class G_2 {
    private G_2() {
    }

    /** A search field (app.actions.SearchField); ButtonBarContent restarts it with the same arguments. */
    public static void f(androidx.compose.ui.Modifier modifier, String query, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onClear,
            boolean showClear, kotlin.jvm.functions.Function1 onFocusChange, boolean enabled, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Composer composer, int changed, int changed2, int defaults) {
        Composer group = composer.startRestartGroup(-1497520831);
        app.actions.SearchFieldKt.SearchField(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, query, onQueryChange, onSearch, onClear,
                showClear, onFocusChange, enabled, placeholder, leadingIcon, trailingIcon, group, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.ButtonBarContent(modifier, query, onQueryChange, onSearch, onClear, showClear, onFocusChange, enabled,
                    placeholder, leadingIcon, trailingIcon, changed, changed2, defaults));
        }
    }

    /** The goals screen's overview (composables.GoalsPieces, written from ComposablesKt.GoalsScreen's call). */
    public static void h(String text, java.util.List gifts, Function2 onQuantity, kotlin.jvm.functions.Function1 onRemove,
            kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function1 onTextChange, Composer composer, int changed, int defaults) {
        composables.GoalsPiecesKt.GoalsOverviewContent(text, gifts, onQuantity, onRemove, onAdd, onTextChange, composer, 0);
    }

    /** Compose's LazyRow, its arguments as LazyDslKt takes them (the defaults mask fills the nulls). */
    public static void l(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
                verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Compose's LazyColumn, its arguments as LazyDslKt takes them (GoalsScreenLambda's sheet list, UiLambda kind 9). */
    public static void k(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Compose's Updater.set: stores the value and applies it to the node when it changed. */
    public static void O0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int M0(float value) {
        return MathKt.roundToInt(value);
    }

    public static int L0(double value) {
        return MathKt.roundToInt(value);
    }

    public static int M0(double value) {
        return MathKt.roundToInt(value);
    }

    public static long N0(float value) {
        return MathKt.roundToLong(value);
    }

    public static long N0(double value) {
        return MathKt.roundToLong(value);
    }

    public static Map v0(Pair pair) {
        return MapsKt.mutableMapOf(pair);
    }

    public static void F(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** Kotlin's error(message) (StringBuilderUtils.appendAndThrow): throws IllegalStateException with the message. */
    public static void S0(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The video SDK's start with a licence token (the SDK's FenriroVideoEditor.initialize, as LicenseReporter's
     * message shows it): the token is parsed into the editor licence and the licence library's manager is handed
     * to LicenseReporter. Null when the token is undefined or invalid, or when the manager does not report the
     * licence VALID; the caller starts the editor's DI graph only on a non-null answer.
     */
    public static EditorLicense q0(String token) {
        EditorLicense license;
        try {
            license = EditorLicenseParser.parse(token);
        } catch (org.json.JSONException e) {
            return null;
        }
        if (license == null) {
            return null;
        }
        LicenseReporter.editorLicense = license;
        LicenseReporter.manager = new LicenseManager();
        LicenseReporter.status = null;
        return LicenseReporter.isLicenseValid() ? license : null;
    }

    /** The gallery's opening of a media uri for reading: null when the content resolver can't open it. */
    public static ParcelFileDescriptor y0(Context context, Uri uri) {
        try {
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException | SecurityException e) {
            return null;
        }
    }

    /**
     * The camera screen of a session (SessionLaunchCoroutine: a restored camera clip; nowhere, written from it): a
     * CameraFragment with the track, the picture-in-picture config, the start mode and the extra bundle as arguments.
     */
    public static app.camera2.CameraFragment x0(app.effects7.MusicTrack track, android.os.Parcelable pipConfig,
            app.session2.SessionStartMode startMode, android.os.Bundle extras) {
        app.camera2.CameraFragment fragment = new app.camera2.CameraFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("EXTRA_TRACK_DATA", track),
                new kotlin.Pair("EXTRA_PICTURE_IN_PICTURE_CONFIG", pipConfig), new kotlin.Pair("EXTRA_SESSION_START_MODE", startMode),
                new kotlin.Pair("EXTRA_BUNDLE", extras)));
        return fragment;
    }

    /**
     * A composable over a NavHostController and two callbacks that ScreenComposable (case 15) restarts; no line of the
     * tree says what it draws, so it draws nothing (a stand-in for the unknown body).
     */
    public static void m(androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** TextStyle.resolveDefaults(style, layoutDirection) (UiLambda kind 4). */
    public static androidx.compose.ui.text.TextStyle I0(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection direction) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, direction);
    }

    /**
     * customview-poolingcontainer's listener holder of a view (B.r_2 kind 9; the library's is internal): its listeners
     * ({@code a}), where taking one out is View.removePoolingContainerListener.
     */
    public static PoolingListeners i0(android.view.View view) {
        return new PoolingListeners(view);
    }

    public static final class PoolingListeners {
        public final java.util.ArrayList<androidx.customview.poolingcontainer.PoolingContainerListener> a;

        PoolingListeners(final android.view.View view) {
            a = new java.util.ArrayList<androidx.customview.poolingcontainer.PoolingContainerListener>() {
                @Override
                public boolean remove(Object listener) {
                    androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(view,
                            (androidx.customview.poolingcontainer.PoolingContainerListener) listener);
                    return true;
                }
            };
        }
    }
}
