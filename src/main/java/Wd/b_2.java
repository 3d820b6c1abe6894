package Wd;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Invented name for kotlinx.coroutines' BuildersKt: runBlocking as m1(context, block), n1(block); withContext as G1(continuation, context, block);
 * launch as P0(scope, context, start, block, mask); constraintlayout-compose's linkTo (vertical T0, horizontal S0). */
public final class b_2 {
    private b_2() {
    }

    public static Object m1(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static Object n1(Function2 block) {
        return m1(EmptyCoroutineContext.INSTANCE, block);
    }

    public static kotlinx.coroutines.Job P0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        return app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** NavHostFragment.findNavController (the first commit's h0). */
    public static androidx.navigation.NavController h0(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public static Object G1(kotlin.coroutines.Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** A blur (pixelate) effect as the session file's "pixelateOnVideo" item (SessionJsonSerializer, TimedEffectsJsonWriter). */
    public static org.json.JSONObject X(app.editor4.BlurEffectParams params) {
        org.json.JSONObject item = app.editor3.EffectParamsJson.objectEffect(params.uuid, params.coordinatesParams, params.startOnTimelineMs, params.effectDurationMs, params.timelineIndex, params.creationTimestampMs);
        app.editor3.EffectParamsJson.put(item, "title", params.title);
        app.editor3.EffectParamsJson.put(item, "titleIndex", params.titleIndex);
        app.editor3.EffectParamsJson.put(item, "type", params.type);
        app.editor3.EffectParamsJson.put(item, "bitmapUri", params.bitmapUri == null ? null : params.bitmapUri.toString());
        app.editor3.EffectParamsJson.put(item, "squareSize", params.squareSize);
        return item;
    }

    /** A count as the live screens show it (app.format.formatCount: 1.2K, 3M). */
    public static String w0(int count) {
        return app.format.CountFormatKt.formatCount(count);
    }

    public static void T0(androidx.constraintlayout.compose.VerticalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int mask) {
        app.coroutines.CoroutineLauncher.linkToVertical(anchorable, anchor, margin, mask);
    }

    public static void S0(androidx.constraintlayout.compose.HorizontalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int mask) {
        app.coroutines.CoroutineLauncher.linkToHorizontal(anchorable, anchor, margin, mask);
    }

    /** The wallet's coin rewards as the rewards row shows them (ComposeUiUtils.WalletContent): the number as text. */
    public static String v0(int count) {
        return String.valueOf(count);
    }

    /** The coin exchange page with its back action (MultiCaseLambda case 25; the view model is the page's default). */
    public static void k(Object viewModel, boolean showBack, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.app.ellatro.features.gifts.presentation.fragments.CoinExchangeHistoryPageKt.CoinExchangeHistoryPage(
                null, onBack, composer, 0, 1);
    }

    /** runtime's CompositionLocalProvider(vararg values, content) (app.collect.ComposableContent kind 8). */
    public static void m(androidx.compose.runtime.ProvidedValue[] values, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** runtime's CompositionLocalProvider(value, content) (app.collect.ComposableContent kind 9). */
    public static void l(androidx.compose.runtime.ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** A call's result with a NavController (app.collect.ComposableContent kind 20; app/collect/ContentPieces.kt). */
    public static void g(auth.result.ApiResult result, androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, int changed) {
        app.collect.ContentPiecesKt.ResultContent(result, navController, composer, 0);
    }

    /** A coin balance in a modifier (app.collect.ComposableContent kind 23; app/collect/ContentPieces.kt). */
    public static void s(com.app.ellatro.features.gifts.data.Coins coins, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.collect.ContentPiecesKt.CoinBalance(coins, modifier, composer, 0);
    }
}
