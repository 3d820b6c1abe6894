package app.files;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import chat.ChatScreenLambda;

import com.app.ellatro.features.chat.presentation.fragments.ChatContentKt;
import com.bumptech.glide.util.Preconditions;

/**
 * Invented name for a set of helpers; the members here hand on to the libraries (Kotlin's
 * require/check, Glide's Preconditions) or to the framework. Parts add the app's own members.
 */
public class AppUtils {
    protected AppUtils() {
    }

    /** The live's goals card (ComposeContentLambda kind 9 restarts it): the goals card's body (app.compose.content.LiveGoalsCard)
     * in a card, as the live screen draws it; nothing in the tree says when refresh runs. */
    public static void LiveGoalsCard(androidx.compose.ui.Modifier modifier, com.ellatro.core.data.live.model.LiveStreamGoalsResultModel result,
            kotlin.jvm.functions.Function0 refresh, androidx.compose.runtime.Composer composer, int changed) {
        app.lazy.RestartTargetsKt.LiveGoalsCardBox(modifier, result, refresh, composer, 0);
    }

    /** One page of the user level pager (ChatNavLambda's default kind): wallet/UserLevelBadge.kt. */
    public static void UserLevelBadge(androidx.compose.ui.Modifier modifier, int page, com.app.ellatro.features.wallet.data.UserLevel level,
            app.wallet.usecases.UserLevelDetails details, androidx.compose.runtime.Composer composer, int changed) {
        wallet.UserLevelBadgeKt.UserLevelBadge(modifier, page, level, details, composer, 0);
    }

    /** The live goals' progress text and bar; GoalsContentInvoker (variant 0) restarts it. */
    public static void LiveGoalsProgress(androidx.compose.ui.Modifier modifier, com.ellatro.core.data.live.model.LiveStreamGoalsResultModel goals, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520839);
        app.compose.content.GoalsCardsKt.GoalsProgress(modifier, goals, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.content.GoalsContentInvoker(modifier, goals, changed, 0));
        }
    }

    /** The live goals card; GoalsContentInvoker (variant 1) restarts it. */
    public static void LiveStreamGoalsCard(androidx.compose.ui.Modifier modifier, com.ellatro.core.data.live.model.LiveStreamGoalsResultModel goals, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520838);
        app.compose.content.GoalsCardsKt.GoalsCard(modifier, goals, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.content.GoalsContentInvoker(modifier, goals, changed, 1));
        }
    }

    /** A top bar whose back button runs onBack (bit 1 of defaults: none given); RestartLambda (1) restarts it. */
    public static void TopBar(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520837);
        keypad.BarRowsKt.TopBarRow((defaults & 1) != 0 ? app.wallet.ui.ClearUnitAction.INSTANCE : onBack, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new keypad.RestartLambda(onBack, changed, defaults, 1));
        }
    }

    /** The level reached with its image (bit 1 of defaults: none given); UserLevelRewardsLambda (0) restarts it. */
    public static void LevelCelebration(int level, androidx.compose.ui.graphics.painter.Painter image, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(-1497520836);
        wallet.UserLevelPiecesKt.LevelCelebration(level, (defaults & 2) != 0 ? null : image, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.wallet.ui.UserLevelRewardsLambda(level, image, changed, defaults));
        }
    }

    /** One level's reward row; UserLevelRewardsLambda (1) restarts it. */
    public static void RewardItem(com.app.ellatro.features.wallet.data.UserLevelRewards reward, int image, int currentLevel, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1497520835);
        wallet.UserLevelPiecesKt.RewardItem(reward, image, currentLevel, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.wallet.ui.UserLevelRewardsLambda(reward, image, currentLevel, changed));
        }
    }

    /** Kotlin's require(value): IllegalArgumentException when false. */
    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Kotlin's check(value): IllegalStateException when false. */
    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static Object requireNotNullWithMessage(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void checkArgumentWithMessage(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** The long clamped into the int range. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * One row of the new followers (the inbox's new_follower_screen): the follower's name, when last seen and when
     * followed (ChatContentKt.FollowerRow). ChatScreenLambda draws it again on recomposition.
     */
    public static void FollowerItem(String image, String name, String lastSeen, String followDate, boolean followed, boolean interacted, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(1528965459);
        ChatContentKt.FollowerRow(name, lastSeen, followDate, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatScreenLambda(image, name, lastSeen, followDate, followed, interacted, changed));
        }
    }

    /** The inbox's new_follower_screen (ComposableScreen kind 1): ChatContentKt.FollowersList; defaults bit 1: the host's view model. */
    public static void FollowersScreen(com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel viewModel,
            kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        ChatContentKt.FollowersList((defaults & 1) != 0 ? null : viewModel, onBack, composer, 0);
    }

    /** The last path segment of a URL or path without its extension ("https://host/a/glow.zip" gives "glow"). */
    public static String fileNameWithoutExtension(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Adds the fragment over the activity's content under the tag (GalleryLauncher's gallery, the flow's auto-cut and
     * cover screens), on the back stack under the same tag when asked; committed, or allowing state loss when asked.
     */
    public static void addFragmentToStack(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, String tag, boolean addToBackStack, boolean allowStateLoss) {
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction().add(android.R.id.content, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        if (allowStateLoss) transaction.commitAllowingStateLoss(); else transaction.commit();
    }

    /** Adds the fragment over the activity's content under the tag, on the back stack (the gallery's preview closes by popping it). */
    public static void showFragment(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, String tag) {
        addFragmentToStack(manager, fragment, tag, true, false);
    }

    /** The GL error check (GlShaderUtils' name for GlUtil.checkGlError). */
    public static void checkGlError(String op) {
        app.gl.GlUtil.checkGlError(op);
    }
    /**
     * A text block as the goals and ranking cards draw it: material3's Text with these arguments, in that order;
     * each bit of defaults (1 modifier … 9 maxLines) leaves Text's own default.
     */
    public static void DrawTextBlock(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign,
            androidx.compose.ui.text.TextStyle style, long lineHeight, int overflow, int maxLines, Composer composer,
            int changed, int defaults) {
        int[] textBits = {0, 1 << 1, 1 << 2, 1 << 3, 1 << 7, 1 << 9, 1 << 16, 1 << 10, 1 << 11, 1 << 13};
        int mask = 1 << 4 | 1 << 5 | 1 << 6 | 1 << 8 | 1 << 12 | 1 << 14 | 1 << 15;
        for (int bit = 1; bit < textBits.length; bit++) {
            if ((defaults & 1 << bit) != 0) {
                mask |= textBits[bit];
            }
        }
        W.w2_2.b(text, modifier, color, fontSize, null, null, null, letterSpacing, null, textAlign, lineHeight,
                overflow, true, maxLines, 1, null, style, composer, 0, 0, mask);
    }

    /** Whether an effect in the collection has this uuid (EffectSnapshot compares effects by uuid). */
    public static boolean containsWatermarkUuid(java.util.Collection effects, java.util.UUID uuid) {
        for (Object effect : effects) {
            if (((com.fenriro.sdk.core.effects.Identifiable) effect).getUuid().equals(uuid)) return true;
        }
        return false;
    }

    /**
     * Runs the action once the fragment's lifecycle is at least in the state: at once when it is there already, else
     * when it gets there (the trimmer's lists scroll to their checked item; LifecycleDispatchRunnable).
     */
    public static void runWhenAtLeast(androidx.fragment.app.Fragment fragment, androidx.lifecycle.Lifecycle.State state, kotlin.jvm.functions.Function0 action) {
        androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(state)) {
            action.invoke();
            return;
        }
        lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (source.getLifecycle().getCurrentState().isAtLeast(state)) {
                    source.getLifecycle().removeObserver(this);
                    action.invoke();
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /** Runs the action once the view's lifecycle is at least the state (the camera overlay's callers; ktx.runWhenAtLeast). */
    public static void onViewStateAtLeast(android.view.View view, androidx.lifecycle.Lifecycle.State state, kotlin.jvm.functions.Function0 action) {
        ktx.LifecycleKtxKt.runWhenAtLeast(view, state, action);
    }

    /**
     * A poll answer field's side padding for its text (missing from the first commit; written from its callers,
     * PollView when an answer is set and EditTextWatcher after each edit): the start and end padding centre the
     * typed text's width in the field, never below zero; top and bottom are kept.
     */
    public static void updateEditTextPadding(android.widget.EditText editText, CharSequence text) {
        float textWidth = editText.getPaint().measureText(text, 0, text.length());
        int side = Math.max(0, (int) ((editText.getWidth() - textWidth) / 2));
        editText.setPaddingRelative(side, editText.getPaddingTop(), side, editText.getPaddingBottom());
    }

    /** Bytes per sample of a PCM encoding (android.media.AudioFormat's codes; written from the SDK's audio player). */
    public static int mapStyleCode(int encoding) {
        switch (encoding) {
            case android.media.AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            case android.media.AudioFormat.ENCODING_PCM_FLOAT:
            case android.media.AudioFormat.ENCODING_PCM_32BIT:
                return 4;
            default:
                return 2;
        }
    }

    /**
     * Missing from the first commit; written from its caller (calrolia EffectEditorHandler, the editor's board moves):
     * the item of these effect items whose effect has this uuid, or null.
     */
    public static effectstate.EffectItem findWatermarkById(java.util.List items, java.util.UUID id) {
        for (Object item : items) {
            if (((effectstate.EffectItem) item).getId().equals(id)) return (effectstate.EffectItem) item;
        }
        return null;
    }

    /** A sheet's title line with its close button (app/ui/goals/SheetParts.kt); written from GoalsScreenLambda and GiftSheetContent (pending). */
    public static void SimpleLabel(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            String title, kotlin.jvm.functions.Function0 onClose) {
        app.ui.goals.SheetPartsKt.SheetTitle(modifier, title, onClose, composer, 0);
    }

    /**
     * Missing from the first commit, written from its caller (VideoCreationCallback: a permission denied): the info
     * dialog (InfoAlertDialogFragment) with the message and one action button running onAction; back runs onCancel
     * where given. The mask is the Kotlin call's defaults.
     */
    public static void showInfoAlertDialog(androidx.fragment.app.FragmentManager manager, String message, String action,
            kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onCancel, int mask) {
        app.dialog.InfoAlertDialogFragment dialog = new app.dialog.InfoAlertDialogFragment();
        dialog.setMessage(message);
        dialog.setButtonText(action == null ? "" : action);
        if (onAction != null) dialog.setPositiveAction(onAction);
        if (onCancel != null) dialog.setNegativeAction(onCancel);
        dialog.show(manager, "InfoAlertDialog");
    }

    /**
     * The offscreen effect player's debug frame (written from it; only the frames its config marks are saved): an RGBA
     * frame of the size and row length given written as a JPEG named after its number and name in the app's files
     * directory; frames of other layouts are not saved.
     */
    public static void saveDebugBitmap(android.content.Context context, app.offscreen.FrameLayout2 layout,
            java.nio.ByteBuffer buffer, int width, int height, int stride, String name, int frameNumber,
            com.fenriro.sdk.offscreen.ImageOrientation orientation) {
        if (layout != app.offscreen.FrameLayout2.RGBA) {
            return;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(stride, height, android.graphics.Bitmap.Config.ARGB_8888);
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        java.io.File file = new java.io.File(context.getFilesDir(), frameNumber + "_" + name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            android.util.Log.w("AppUtils", e);
        }
    }

    /** The edit-profile form (ScreenContentLambda case 6), handed on to ScreenContentPieces' EditProfileForm. */
    public static void ProfileScreen(com.ellatro.core.data.auth.model.UserData user, androidx.navigation.NavController navController,
            kotlin.jvm.functions.Function0 onChangePhoto, kotlin.jvm.functions.Function0 onSave, Composer composer, int changed) {
        app.composables.ScreenContentPiecesKt.EditProfileForm(user, onChangePhoto, onSave, composer, 0);
    }

    /** A text (the level sheet's title and empty state): Material3's Text with these values, the style the given one or the default. */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.text.TextStyle style, long lineHeight,
            int unused, int unused2, Composer composer, int changed, int defaults) {
        ui.TextComposable.text(text, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, color, fontSize, null, null, null,
                letterSpacing, null, textAlign, lineHeight, 1, true, Integer.MAX_VALUE, 1, null,
                style == null ? androidx.compose.ui.text.TextStyle.Companion.getDefault() : style, composer, 0, 0, defaults & 1 << 2);
    }

    /** The user level screen's content (UserLevelSheetLambda's default case), handed on to level.LevelScreenKt.LevelContent. */
    public static void userLevelContent(androidx.compose.foundation.layout.PaddingValues padding, boolean loading,
            app.profile3.ProfileUiState profile, com.app.ellatro.features.wallet.data.UserLevel userLevel, java.util.List levels,
            kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        level.LevelScreenKt.LevelContent(padding, loading, profile, userLevel, levels, onBack, composer, 0);
    }

    /** Guava's Strings.lenientFormat: each %s takes the next argument; arguments left over go in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart).append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
