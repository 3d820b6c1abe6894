package app.coins;

import app.feature.actions.ActionDispatchLambda;
import app.feature.actions.ComposeContentLambda;

import app.audio.adapter.ActionClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import animation.SpringConfig;

import app.coins.state.CoinUiState;

import logging.ColorResources;

import com.app.ellatro.R;
import com.app.ellatro.features.wallet.data.CoinsWallet;

import app.composables.WalletScreenLambda;

import composition.KeyHashUpdater;

import app.collect.ComposableContent;

import drawing.ComposeRoot;
import drawing.ContentTypes;

import app.feed.compose.NavActionLambda;

import format.Formatters;

import gifts.CountUpdateLambda;
import gifts.NoOpAction;
import gifts.NoOpAction2;
import gifts.NoOpFunction1;
import gifts.StyledTextUpdateLambda;

import app.graphics2.ColorProvider;
import graphics.ShapeSpec;

import grid.GiftListItemBuilder;

import haptics.HapticAction;

import app.work3.DecodeUtils;

import java.util.List;

import keys.UrlKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.LayoutContent;
import layout.ModeDefaults;

import layoutpolicies.BoxPolicies;
import layoutpolicies.ColumnPolicies;
import layoutpolicies.LayoutArrangements;
import app.ui.MeasurePolicyState;

import lambdas.ComposableLambdas;

import lazy.LazyKt;

import loader.LoaderInstance;

import material.ScaffoldLayouts;
import ui.TextComposable;

import app.media2.BaseImageDecoder;

import app.navigation2.NavigationController2;

import nodes.ComposeNodeApplier;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeInit;
import node.ComposeNodeKeys;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.painter.CompositionLocals;
import painter.ImageModel;
import app.painter.LayoutDefaults;
import painter.ModelEqualities;
import painter.ModelEquality;
import painter.PainterTransforms;

import request.BuiltImageRequest;
import request.CacheMode;
import request.ImageRequestBuilder;

import resources.ResourceStrings;

import runtime.ComposeApplier;
import runtime.ComposeInspector;
import runtime.ComposeSlotTable;
import runtime.IntStateValue;
import runtime.RestartScope;
import runtime.SnapshotIntValue;

import scaling.ScaleMode;

import app.screens.LazyListContent;

import session.RemoteImageUpdateLambda;
import session.SessionImageTransforms;

import shapes.CornerShapes;

import transforms.ImageTransform;

import modifiers.Alignments;
import uicore.ComposeModifier;
import modifiers.ModifierCompanion;
import uicore.PositionAlignment;

import coroutines.MathUtils;

import app.util3.CommonUtils;

// Coin screen composables and the helpers they draw with: styled text, remote image, send screen,
// gift list and small utilities.
public abstract class CoinsScreenKt {

    public static final void CoinScreen(
        final Function0 onBackClicked,
        final Function1 onCoinCountSelected,
        final Function0 onCoinExchangeClicked,
        final CoinUiState coinUIState,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        Intrinsics.checkNotNullParameter(coinUIState, "coinUIState");
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.a0(-2141928076);
        Function0 onBackClicked2;
        // Each set bit in $default means the caller omitted that argument. Bit 1 selects
        // onBackClicked, 2 onCoinCountSelected and 4 onCoinExchangeClicked, and each is replaced
        // by a no-op.
        if (($default & 1) != 0) {
            onBackClicked2 = NoOpAction.INSTANCE;
        } else {
            onBackClicked2 = onBackClicked;
        }
        Function1 onCoinCountSelected2;
        if (($default & 2) != 0) {
            onCoinCountSelected2 = NoOpFunction1.INSTANCE;
        } else {
            onCoinCountSelected2 = onCoinCountSelected;
        }
        Function0 onCoinExchangeClicked2;
        if (($default & 4) != 0) {
            onCoinExchangeClicked2 = NoOpAction2.INSTANCE;
        } else {
            onCoinExchangeClicked2 = onCoinExchangeClicked;
        }
        $composer3.Y(382511975);
        // The sentinel check makes this run only on first composition. Later passes get the same
        // IntStateValue back, so the selected count survives recomposition.
        Object rememberedValue = $composer3.O();
        io.sentry.hints.i_2 empty = ComposeInspector.empty;
        if (rememberedValue == empty) {
            rememberedValue = BaseImageDecoder.fromIndex(-1);
            $composer3.i0(rememberedValue);
        }
        IntStateValue countValue = (IntStateValue) rememberedValue;
        $composer3.r(false);
        $composer3.Y(382513804);
        // The update lambda is remembered so RechargeCoinList receives the same instance every
        // pass instead of a new one that would look changed.
        Object rememberedValue2 = $composer3.O();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new CountUpdateLambda(countValue, 0);
            $composer3.i0(rememberedValue2);
        }
        Function1 countUpdateLambda = (Function1) rememberedValue2;
        $composer3.r(false);
        Context context = (Context) $composer3.l(AndroidCompositionLocals_androidKt.b);
        ModifierCompanion modifierBase = ModifierCompanion.Default;
        float f2 = 30;
        float f3 = 0;
        // Corners are 30 on the first two and 0 on the last two.
        ComposeModifier a2 = androidx.compose.ui.draw.a_2.a(modifierBase, CornerShapes.RoundedCornerShape(f2, f2, f3, f3));
        long colorResource = ColorResources.colorResource(R.color.up_light_blue, $composer3);
        ShapeSpec shape = ColorProvider.RectangleShape;
        ComposeModifier columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(a2, colorResource, shape), 15);
        MeasurePolicyState columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutArrangements.Top, Alignments.CenterHorizontally, $composer3, 0);
        int keyHash = $composer3.P;
        ComposeSlotTable localMap = $composer3.n();
        ComposeModifier materialized = CommonUtils.wrapModifier($composer3, columnModifier);
        ComposeNodeFactory.Constructor.getClass();
        ComposeNodeInit nodeConstructor = ComposeNodeKeys.Constructor;
        // Emitting a layout node needs a ComposeApplier. With any other applier this throws before
        // the node group is opened.
        if (!($composer3.a instanceof ComposeApplier)) {
            ColorResources.throwInvalidApplier();
            throw null;
        }
        $composer3.c0();
        // While inserting, a new node is created. Otherwise the existing node is reused and only
        // the setters below update it.
        if ($composer3.O) {
            $composer3.m(nodeConstructor);
        } else {
            $composer3.l0();
        }
        MathUtils.set($composer3, columnPolicy, ComposeNodeKeys.SetMeasurePolicy);
        MathUtils.set($composer3, localMap, ComposeNodeKeys.SetCompositionLocalMap);
        ComposeNodeApplier setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
        // The key hash is written only for a new node or when the stored value differs, which
        // avoids a redundant write on every recomposition.
        if ($composer3.O || !Intrinsics.areEqual($composer3.O(), keyHash)) {
            KeyHashUpdater.update(keyHash, $composer3, keyHash, setKeyHash);
        }
        MathUtils.set($composer3, materialized, ComposeNodeKeys.SetModifier);
        ComposeModifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
        float padding = 16;
        // Moves onBackClicked's change bits (groups at 0xe) into the third-parameter slot (0x380)
        // that LabelWithAction reads.
        LabelWithAction(($changed << 6) & 0x380, 0, $composer3,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.q(fillMaxWidth, padding, 0.0F, 5, 0.0F, 10),
                        ColorResources.colorResource(R.color.up_light_blue, $composer3), shape),
                ResourceStrings.stringResource(R.string.upv_coins, $composer3), onBackClicked2);
        CoinsWallet wallet = coinUIState.wallet;
        // A missing wallet shows a balance of 0.0 instead of failing.
        CoinBalance(0, $composer3, Formatters.formatCoinBalance(wallet != null ? wallet.getCoinRewards() : 0.0));
        // Takes onCoinExchangeClicked's bits from its third slot (>> 6) back to the first slot
        // (0xe).
        CoinExchangeRow(onCoinExchangeClicked2, coinUIState.coins, $composer3, (($changed >> 6) & 0xe) | 0x40);
        StyledText("Recharge", androidx.compose.foundation.layout.b_2.q(modifierBase, padding, padding, 0.0F, 0.0F, 12), CommonUtils.packIntToLong(16),
                ColorResources.colorResource(R.color.white, $composer3), FontWeight.V, $composer3, 25014);
        int intValue = ((SnapshotIntValue) countValue).getIntValue();
        RechargeCoinList(coinUIState.coins, intValue, countUpdateLambda, $composer3, 392, 0);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.m(modifierBase, 10), $composer3);
        TextActionButton(6, 0, $composer3,
                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F), padding),
                ResourceStrings.stringResource(R.string.upt_recharge, $composer3),
                new ActionDispatchLambda(onCoinCountSelected2, coinUIState, countValue, 14));
        // Closes the column node opened above. It must come after all children are emitted.
        $composer3.r(true);
        // A null scope means nothing here needs restarting. Otherwise the lambda re-runs
        // CoinScreen with the same arguments and $default.
        RestartScope endRestartGroup = $composer3.u();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new WalletScreenLambda(onBackClicked2, onCoinCountSelected2, onCoinExchangeClicked2, coinUIState, $changed, $default);
        }
    }

    /**
     * The View gets one click listener that carries both the haptic action and onClick, replacing
     * any earlier listener.
     */
    public static final void bindClick(View $this$bindClick, final HapticAction action, final Function1 onClick) {
        Intrinsics.checkNotNullParameter($this$bindClick, "<this>");
        $this$bindClick.setOnClickListener(new ActionClickListener(action, 10, onClick));
    }

    public static final void StyledText(String text, ComposeModifier modifier, long fontSize, long color, FontWeight fontWeight, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.a0(784806037);
        int $dirty2;
        // Each parameter has a 3-bit group in $changed. A zero group means the caller did not
        // know, so the slot table is compared: 4 means changed and 2 means same.
        if (($changed & 14) == 0) {
            $dirty2 = ($composer2.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer2.g(modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty2 |= $composer2.f(fontSize) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty2 |= $composer2.f(color) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty2 |= $composer2.g(fontWeight) ? 16384 : 8192;
        }
        // Skip only when all five parameters report "unchanged" and the composer allows skipping.
        // 9362 is the "same" bit of each one (2 + 16 + 128 + 1024 + 8192). Anything else re-emits
        // the text.
        if (($dirty2 & 46811) != 9362 || !$composer2.E()) {
            // TextComposable.text takes color before fontSize, the reverse of this signature, so
            // their bit groups are swapped. Color (7168) moves down 3 bits to 896, fontSize (896)
            // moves up 3 to 7168, and fontWeight (57344) moves up 3 to 458752.
            int shifted = $dirty2 << 3;
            TextComposable.text(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    ($dirty2 & 14) | ($dirty2 & 112) | (($dirty2 >> 3) & 896) | (shifted & 7168) | (shifted & 458752), 0, 131024);
        } else {
            $composer2.T();
        }
        RestartScope endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StyledTextUpdateLambda(text, modifier, fontSize, color, fontWeight, $changed);
        }
    }

    public static final void RemoteImage(String image, String contentDescription, ComposeModifier modifier, int placeHolderRes, CacheMode memoryCachePolicy, Composer $composer, int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.a0(474589411);
        int $dirty3;
        // $default bits 1, 2, 4, 8 and 16 mark image, contentDescription, modifier, placeHolderRes
        // and memoryCachePolicy as omitted. An omitted argument gets fixed change bits instead of
        // a slot comparison.
        if (($default & 1) != 0) {
            $dirty3 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty3 = ($composer2.g(image) ? 4 : 2) | $changed;
        } else {
            $dirty3 = $changed;
        }
        if (($default & 2) != 0) {
            $dirty3 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty3 |= $composer2.g(contentDescription) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty3 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty3 |= $composer2.g(modifier) ? 256 : 128;
        }
        int placeHolderDefault = $default & 8;
        if (placeHolderDefault != 0) {
            $dirty3 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty3 |= $composer2.e(placeHolderRes) ? 2048 : 1024;
        }
        int cachePolicyDefault = $default & 16;
        CacheMode memoryCachePolicy2;
        if (cachePolicyDefault != 0) {
            $dirty3 |= 24576;
            memoryCachePolicy2 = memoryCachePolicy;
        } else if (($changed & 57344) == 0) {
            memoryCachePolicy2 = memoryCachePolicy;
            $dirty3 |= $composer2.g(memoryCachePolicy) ? 16384 : 8192;
        } else {
            memoryCachePolicy2 = memoryCachePolicy;
        }
        if (($dirty3 & 46811) != 9362 || !$composer2.E()) {
            // Defaults are applied only when the body runs. The restart lambda keeps the original
            // $default, so they are applied again on each restart.
            if (placeHolderDefault != 0) {
                placeHolderRes = 0;
            }
            if (cachePolicyDefault != 0) {
                memoryCachePolicy2 = CacheMode.DISABLED;
            }
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) $composer2.l(AndroidCompositionLocals_androidKt.b));
            imageRequestBuilder.data = image;
            // Memory and disk keys both come from the URL string, so the same URL shares cache
            // entries across requests.
            imageRequestBuilder.memoryKey = new UrlKey(image);
            imageRequestBuilder.diskKey = image;
            imageRequestBuilder.placeholder(placeHolderRes);
            // The same resource is shown while loading and on failure.
            imageRequestBuilder.error(placeHolderRes);
            // The disk cache is always on. The memory cache follows the caller and defaults to
            // DISABLED.
            imageRequestBuilder.diskCachePolicy = CacheMode.ENABLED;
            imageRequestBuilder.memoryCachePolicy = memoryCachePolicy2;
            BuiltImageRequest asyncRequest = imageRequestBuilder.build();
            PositionAlignment center = Alignments.Center;
            LayoutContent boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int keyHash = $composer2.P;
            ComposeSlotTable localMap = $composer2.n();
            ComposeModifier materialized = CommonUtils.wrapModifier($composer2, modifier);
            ComposeNodeFactory.Constructor.getClass();
            ComposeNodeInit nodeConstructor = ComposeNodeKeys.Constructor;
            if (!($composer2.a instanceof ComposeApplier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.m(nodeConstructor);
            } else {
                $composer2.l0();
            }
            MathUtils.set($composer2, boxMeasurePolicy, ComposeNodeKeys.SetMeasurePolicy);
            MathUtils.set($composer2, localMap, ComposeNodeKeys.SetCompositionLocalMap);
            ComposeNodeApplier setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            if ($composer2.O || !Intrinsics.areEqual($composer2.O(), keyHash)) {
                KeyHashUpdater.update(keyHash, $composer2, keyHash, setKeyHash);
            }
            MathUtils.set($composer2, materialized, ComposeNodeKeys.SetModifier);
            ScaleMode contentScale = ModeDefaults.DEFAULT;
            SessionImageTransforms onLoading = SessionImageTransforms.Default;
            int imageFlags = ($dirty3 & 0x380) | (($dirty3 & 0x70) | 0x180008);
            $composer2.Z(1693837359);
            ComposeRoot.Constructor.getClass();
            int filterQuality = ContentTypes.Default;
            ModelEquality modelEquality = ModelEqualities.DEFAULT;
            LoaderInstance imageLoader = BaseImageDecoder.rememberImageLoader(CompositionLocals.defaultNullProvider, $composer2);
            int asyncFlags = ((imageFlags << 3) & 0x1c00) | ((imageFlags & 0x70) | 0x248208) | 0xc00000;
            $composer2.Z(-1481548872);
            ImageModel model = new ImageModel(asyncRequest, modelEquality, imageLoader);
            SpringConfig defaultSpring = LayoutDefaults.defaultSpring;
            DecodeUtils.AsyncImage(model, contentDescription, modifier, PainterTransforms.DEFAULT, new ImageTransform(onLoading, null, null, 23), center,
                    contentScale, 1.0F, null, filterQuality, true, $composer2,
                    (asyncFlags & 0x70) | ((asyncFlags >> 3) & 0x380) | 0x180000, 0);
            // The first two calls close the groups opened with keys 1693837359 and -1481548872,
            // innermost first. The last closes the box node. Reordering them corrupts the slot
            // table.
            $composer2.r(false);
            $composer2.r(false);
            $composer2.r(true);
        } else {
            $composer2.T();
        }
        RestartScope endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RemoteImageUpdateLambda(image, contentDescription, modifier, placeHolderRes, memoryCachePolicy2, $changed, $default);
        }
    }

    /**
     * A Scaffold whose two composable slots get navController. The second slot also gets
     * onSendClicked. The fixed keys keep each lambda's identity across recompositions.
     */
    public static final void SendScreen(final NavigationController2 navController, final Function1 onSendClicked, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onSendClicked, "onSendClicked");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.a0(-2018139842);
        ScaffoldLayouts.Scaffold(null, ComposableLambdas.composableLambda(-78928902, new NavActionLambda(navController, 9), $composer2), null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.composableLambda(-2016133169, new ComposeContentLambda(onSendClicked, 10, navController), $composer2), $composer2, 805306416, 509);
        RestartScope endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableContent(navController, onSendClicked, $changed, 21);
        }
    }

    /**
     * Lays out giftList in a LazyColumn. Each item's click goes to onGiftItemClicked, and an empty
     * list shows no items.
     */
    public static final void GiftList(List giftList, final Function1 onGiftItemClicked, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(giftList, "giftList");
        Intrinsics.checkNotNullParameter(onGiftItemClicked, "onGiftItemClicked");
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.a0(-916458992);
        ComposeModifier modifier = androidx.compose.foundation.layout.b_2.q(ModifierCompanion.Default, 0.0F, 10, 0.0F, 0.0F, 13);
        LazyKt.LazyColumn(new GiftListItemBuilder(4), modifier, null, null, false, null, null, null, false,
                new LazyListContent(giftList, onGiftItemClicked, 8), $composer3, 48, 508);
        // Restarts GiftList with the same list and callback when its scope is invalidated.
        RestartScope endRestartGroup = $composer3.u();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableContent(giftList, onGiftItemClicked, $changed, 16);
        }
    }
}
