package app.profile.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.Closeable;
import java.io.File;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Invented name for a set of helpers; the members here hand on to kotlin.io (use's closeFinally,
 * deleteRecursively), kotlin.comparisons, Koin's androidContext and androidx's lifecycleScope.
 * Parts add the app's own members.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** A screen's title bar under the name ComposeContentLambda kind 16 (its restart) calls: TitleBar. */
    public static void ScreenHeader(app.wallet.ui.ScreenTitle title, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        TitleBar(title, onBack, modifier, composer, changed);
    }

    /** The gift sheet's amount line (GiftSheetContent, written from it): gifts.ui2.AmountTitle, its button onAll. */
    public static void TopBarTitle(String amount, kotlin.jvm.functions.Function0 onAll, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        gifts.ui2.GiftSheetPartsKt.AmountTitle(amount, onAll, composer, 0);
    }

    /** material3's Button, as the profile form's save button calls it (ProfileFieldScreen), straight on (as s.b_2.f). */
    public static void ProfileIconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s.b_2.f(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /** material3's TextButton, as the profile form's cancel button calls it (ProfileFieldScreen), straight on. */
    public static void ProfileTextButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** The report screens' back icon (ReportLabelSingletons): material-icons' auto-mirrored ArrowBack, as s.b_2.H. */
    public static androidx.compose.ui.graphics.vector.ImageVector backArrowIcon() {
        return s.b_2.H();
    }

    /** The android.resource:// URI of a resource of this app (the effect tiles' icons). */
    public static android.net.Uri resourceUri(Context context, int resId) {
        return android.net.Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    /** Closes the closeable; an error while closing is added to cause when there is one. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Empties a directory: what it holds goes, the directory stays (written from its callers, the music transform and the camera's clear). */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Context getAndroidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** androidx's Lifecycle.coroutineScope (a lifecycle handed on its own, as DebouncedTextWatcher takes it). */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Opens one video of a profile's list in the video pager (VideoItemClickHandler; absent from the first commit,
     * written from its caller and NavActionLambda.openVideo, which opens the same graph): nav_video_picker2 with the
     * list's user, its status, the clicked position and the video's id.
     */
    public static void launchVideo(androidx.fragment.app.Fragment fragment, String videoId, String userId, int index, int status) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.app.ellatro.R.id.nav_video_picker2,
                new app.video.ui.LocalVideoViewFragmentArgs(userId, status, index, videoId).toBundle());
    }

    /** The app's own: opens a user's profile (nav_main's profileFragment, its userId argument) from a screen of that graph. */
    public static void openUserProfile(androidx.fragment.app.Fragment fragment, String userId) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("userId", userId);
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.app.ellatro.R.id.profileFragment, args);
    }
    /** The contributor ranking's row (ContributionCards.kt). */
    public static void ContributionCard(androidx.compose.ui.Modifier modifier, int rank,
            com.ellatro.core.data.live.model.ContributionModel model, kotlin.jvm.functions.Function0 onClick,
            boolean highlighted, long color, androidx.compose.material3.CardColors textStyle, boolean showBadge,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContributionCardsKt.ContributionRow(modifier, rank, model, onClick, highlighted, color, textStyle, showBadge,
                composer, changed, defaults);
    }

    /** The same row as the ranking's lazy items draw it. */
    public static void ContributionItem(androidx.compose.ui.Modifier modifier, int rank,
            com.ellatro.core.data.live.model.ContributionModel model, kotlin.jvm.functions.Function0 onClick,
            boolean highlighted, long color, androidx.compose.material3.CardColors textStyle, boolean showBadge,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContributionCard(modifier, rank, model, onClick, highlighted, color, textStyle, showBadge, composer, changed,
                defaults);
    }

    /** The coin recharge sheet over the given coins, shown while isVisible; GiftContentLambda kind 0 restarts it (written from that lambda). */
    public static void GiftSheet(boolean isVisible, androidx.compose.material3.SheetState sheetState, com.app.ellatro.features.gifts.data.Coins coins,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520803);
        wallet.WalletPickersKt.GiftSheetBody(isVisible, sheetState, coins, onDismiss, onSelect, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gifts.ui2.GiftContentLambda(isVisible, sheetState, coins, onDismiss, onSelect, changed));
        }
    }

    /**
     * The dialog icon's drawable (AlertDialogHelper; nowhere in the first commit, written from that caller): a theme
     * attribute resolves to the drawable it names, a drawable id (or 0, no icon) stays as given.
     */
    public static int resolveIconResId(Context context, int iconResId) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (iconResId != 0 && context.getTheme().resolveAttribute(iconResId, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return iconResId;
    }

    /**
     * The text editor's look of its field (BaseTextEditorFragment, ActionLambda kind 23; written from those callers): the
     * background colour behind the text (transparent when the fill is off, as TextColorPalette pairs it) on a shape
     * with rounded corners of 4 dp (scale is the display density), the padding a quarter of the text size.
     */
    public static void applyTextShadow(android.widget.TextView view, int backgroundColorRes, float scale, float padding) {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(androidx.core.content.ContextCompat.getColor(view.getContext(), backgroundColorRes));
        background.setCornerRadius(4 * scale);
        view.setBackground(background);
        int inset = (int) padding;
        view.setPadding(inset, inset, inset, inset);
    }

    /**
     * Written from app.chat.nav.CacheDirProvider kind 0 (nowhere in the first commit): a navigation controller for
     * the context, with the Compose and dialog navigators, as navigation-compose makes one.
     */
    public static androidx.navigation.NavHostController getNavigationController(Context context) {
        androidx.navigation.NavHostController controller = new androidx.navigation.NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
        return controller;
    }

    /** Written from app.di5.DiDefinition (nowhere in the first commit): the Android context of the Koin graph. */
    public static Context resolveStore(org.koin.core.scope.Scope scope) {
        return (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    /** A working directory emptied (nowhere; written from EditorViewModel.clearCaches, which resets them): its files and folders deleted, the directory kept. */
    public static void checkDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }

    /** Deletes each file that the predicate accepts (nowhere; written from EditorViewModel.clearCaches: the audio files but the kept track's). */
    public static void forEachFile(File[] files, kotlin.jvm.functions.Function1 predicate) {
        for (File file : files) {
            if (Boolean.TRUE.equals(predicate.invoke(file))) {
                FilesKt.deleteRecursively(file);
            }
        }
    }

    /** A screen's title bar (ScreenContentLambda's default case), handed on to ScreenContentPieces' TitleBarContent. */
    public static void TitleBar(app.wallet.ui.ScreenTitle title, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.composables.ScreenContentPiecesKt.TitleBarContent(title, onClick, modifier, composer, 0);
    }
}
