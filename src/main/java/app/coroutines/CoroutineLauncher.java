package app.coroutines;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Invented name, imported from many packages, for kotlinx.coroutines' builders and a few other
 * library calls. The int mask that some members take says which arguments were left at their
 * defaults: bit 1 the context, bit 2 the start mode.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** kotlin's {@code (first + second).sortedBy(selector)}: both lists in one, ordered by the selector's key (ServiceDefinition 17, the editor's effects by name). */
    public static java.util.List combine(java.util.List first, java.util.List second, kotlin.jvm.functions.Function1 selector) {
        return kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus((java.util.Collection) first, (Iterable) second), kotlin.comparisons.ComparisonsKt.compareBy(selector));
    }

    /** A theme's effects as the stack an EffectState holds, in their order (AutoCutViewModel.selectTheme). */
    public static java.util.Stack mapEffects(java.util.List effects) {
        java.util.Stack stack = new java.util.Stack();
        stack.addAll(effects);
        return stack;
    }

    /** The gift sheet's balance line (GiftSheetContent, written from it): gifts.ui2.CoinsSummary. */
    public static void CoinsSummary(com.app.ellatro.features.gifts.data.Coins coins, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        gifts.ui2.GiftSheetPartsKt.CoinsSummary(coins, modifier, composer, 0);
    }

    /** The gift sheet's divider (GiftSheetContent, written from it): gifts.ui2.SheetDivider. */
    public static void Divider(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        gifts.ui2.GiftSheetPartsKt.SheetDivider(modifier, composer, 0);
    }

    /** A row that runs onClick when tapped (bit 1 of defaults: none given); RestartLambda (0) restarts it. */
    public static void ActionRow(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520836);
        keypad.BarRowsKt.ActionRowContent((defaults & 1) != 0 ? app.wallet.ui.ClearUnitAction.INSTANCE : onClick, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new keypad.RestartLambda(onClick, changed, defaults, 0));
        }
    }

    /**
     * An image loaded from url by Glide Compose, with the drawable placeholder while it loads and error if it fails
     * (bits 4 and 8 of defaults: none given); LabelLambda (kind 0) restarts it.
     */
    public static void RemoteImage(androidx.compose.ui.Modifier modifier, String url, int placeholder, int error,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1810455227);
        com.bumptech.glide.integration.compose.GlideImageKt.GlideImage(url, null, modifier, null, null, 0f, null,
                (defaults & 4) != 0 ? null : com.bumptech.glide.integration.compose.GlideImageKt.placeholder(placeholder),
                (defaults & 8) != 0 ? null : com.bumptech.glide.integration.compose.GlideImageKt.placeholder(error),
                null, null, group, 0, 0, 0x678 | (defaults & 12) << 5);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.goals.LabelLambda(modifier, url, placeholder, error, changed, defaults));
        }
    }

    /** constraintlayout-compose's VerticalAnchorable.linkTo(anchor, margin) (bit 2 of mask: none given), through ConstraintLinks. */
    public static void linkToVertical(androidx.constraintlayout.compose.VerticalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int mask) {
        ConstraintLinks.linkTo(anchorable, anchor, margin, mask);
    }

    /** constraintlayout-compose's HorizontalAnchorable.linkTo(anchor, margin) (bit 2 of mask: none given), through ConstraintLinks. */
    public static void linkToHorizontal(androidx.constraintlayout.compose.HorizontalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int mask) {
        ConstraintLinks.linkTo(anchorable, anchor, margin, mask);
    }

    /** linkToVertical and linkToHorizontal under the names ConstraintBlock calls. */
    public static void linkVertical(androidx.constraintlayout.compose.VerticalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int mask) {
        linkToVertical(anchorable, anchor, margin, mask);
    }

    public static void linkHorizontal(androidx.constraintlayout.compose.HorizontalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int mask) {
        linkToHorizontal(anchorable, anchor, margin, mask);
    }

    /** A topic's card on the given modifier (ListItemRenderer kind 1); app.actions.ListRowsKt draws it. */
    public static void TopicCard(androidx.compose.ui.Modifier modifier, String image, String title,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.actions.ListRowsKt.TopicCard(modifier, image, title, composer, 0);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The builder's form without a start (EditorLazyAction's effect lists): async's, the list awaited (LoadTracksJob). */
    public static Deferred launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return async(scope, context, block, mask);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runWithContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runInContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController navController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A stage participant for the live log (app.live.stage.StageStrategy): its id, user and attributes. */
    public static String describe(com.amazonaws.ivs.broadcast.ParticipantInfo participant) {
        return participant.participantId + " user=" + participant.userId + " " + participant.attributes;
    }

    /** kotlin.coroutines.intrinsics.intercepted: the continuation with its dispatcher. */
    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** kotlin.io.copyTo: copies the input stream into the output with a buffer of the given size. */
    public static long copy(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** The same under its own name (DispatchAdapter kind 4, the picked cover copied). */
    public static long copyTo(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** The coin recharge list under its second name (CoinsContent's variant 1): CoinsScreenKt.RechargeCoinList, same parameters. */
    public static void rechargeList(com.app.ellatro.features.gifts.data.Coins coins, int selectedIndex,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.coins.CoinsScreenKt.RechargeCoinList(coins, selectedIndex, onClick, composer, changed, defaults);
    }

    /** The session file's "textOnVideo" array (SessionJsonSerializer). */
    public static org.json.JSONArray serializeEditorText(java.util.List<app.editor4.TextEffectParams> list) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (app.editor4.TextEffectParams params : list) {
            array.put(com.bumptech.glide.d_2.x(params));
        }
        return array;
    }

    /** The "pixelateOnVideo" items back (SessionJsonSerializer); an item missing a key is left out. */
    public static java.util.List<app.editor4.BlurEffectParams> parsePixelateEditor(org.json.JSONArray array) {
        java.util.ArrayList<app.editor4.BlurEffectParams> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                org.json.JSONObject item = array.getJSONObject(i);
                String bitmapUri = item.optString("bitmapUri", null);
                list.add(new app.editor4.BlurEffectParams(android.os.ParcelUuid.fromString(item.getString("uuid")), app.editor3.ObjectEffectCoordinatesJson.fromJson(item.getJSONObject("coordinates")), item.getLong("startOnTimelineMs"), item.getLong("effectDurationMs"), item.getInt("timelineIndex"), item.getLong("creationTimestampMs"), item.optString("title", null), item.optInt("titleIndex"), item.optString("type", null), bitmapUri == null ? null : android.net.Uri.parse(bitmapUri), item.optInt("squareSize")));
            } catch (org.json.JSONException | IllegalArgumentException e) {
                android.util.Log.w("SessionJsonSerializer", e);
            }
        }
        return list;
    }

    /**
     * The coin exchange screen as live's ComposableRenderCallback (kind 1) draws it: the exchange page over the view
     * model, its back to onBack (the page always shows its title bar, so the flag is not read).
     */
    public static void CoinExchangeScreen(com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel model,
            boolean showTopBar, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        com.app.ellatro.features.gifts.presentation.fragments.CoinExchangeHistoryPageKt.CoinExchangeHistoryPage(model, onBack,
                composer, 0, 0);
    }

    /** The account information screen (NavigationContentLambda kind 1): AccountInformationContent.kt, written from it. */
    public static void Screen(auth.result.ApiResult result, NavController navController, androidx.compose.runtime.Composer composer, int changed) {
        AccountInformationContentKt.AccountInformationContent(result, navController, composer, 0);
    }

    /** Whether the device's maker is the brand named, case aside (Camera2's Samsung and Xiaomi checks). */
    public static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(android.os.Build.MANUFACTURER) || brand.equalsIgnoreCase(android.os.Build.BRAND);
    }

    /** The live's topic picker (ScreenPieces.kt); ScreenComposable (case 7) restarts it. */
    public static void AddTopicScreen(com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel viewModel,
            kotlin.jvm.functions.Function1 onTopicSelected, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1866205611);
        if ((defaults & 1) != 0) {
            // The view model left to its default (DrareLiaContent passes none): the screen's own, from its owner.
            viewModel = ScreenPiecesKt.addTopicViewModel(group, 0);
        }
        ScreenPiecesKt.AddTopicList(viewModel, onTopicSelected, onBack, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.composables.ScreenComposable(viewModel, onTopicSelected, onBack, changed, defaults, 7));
        }
    }

    /** A label and its value (ScreenPieces.kt; ScreenComposable case 8). */
    public static void LabeledText(androidx.compose.ui.Modifier modifier, String label, String value,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ScreenPiecesKt.LabeledValue(modifier, label, value, composer, 0);
    }

    /** A coin pack (ScreenPieces.kt; ScreenComposable case 14). */
    public static void CoinsItem(com.app.ellatro.features.gifts.data.Coins coins, String price,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ScreenPiecesKt.CoinsPack(coins, price, onClick, composer, 0);
    }
}
