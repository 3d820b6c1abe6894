/*
 * Shows an image loaded from a URL inside a centered box layout node. The method works out which
 * arguments changed from the `$changed` and `$default` bitmasks, and it skips all work when
 * nothing changed. Otherwise it builds an image request keyed by the URL, emits the box node, and
 * draws the request with an asynchronous image composable. At the end it registers a restart
 * lambda so the same call can be replayed on recomposition.
 */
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

    public static final void RemoteImage(String image, String contentDescription, ComposeModifier modifier, int placeHolderRes, CacheMode memoryCachePolicy, Composer $composer, int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.a0(474589411);
        int $dirty3;
        // Each argument owns a 3-bit slot in `$dirty3`; a defaulted argument gets its slot forced
        // to 6 so it is never compared.
        if (($default & 1) != 0) {
            $dirty3 = $changed | 6;
        } else if (($changed & 14) == 0) {
            // `g` reports whether the value differs from the one stored last time, giving 4 for
            // changed or 2 for the same, e.g. an unchanged URL gives `$changed` | 2.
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
        // Bit 8 of `$default` means the caller omitted `placeHolderRes`; the flag is kept so the
        // real default can be substituted after the skip check.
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
            // Every branch copies the argument so that `memoryCachePolicy2` always holds the
            // resolved policy, which the restart lambda later receives.
            memoryCachePolicy2 = memoryCachePolicy;
        } else if (($changed & 57344) == 0) {
            memoryCachePolicy2 = memoryCachePolicy;
            $dirty3 |= $composer2.g(memoryCachePolicy) ? 16384 : 8192;
        } else {
            memoryCachePolicy2 = memoryCachePolicy;
        }
        // 9362 is 2+16+128+1024+8192, the "same" code in all five slots. Work is skipped only when
        // every argument matches that and the composer permits skipping; any changed bit forces a
        // full recompose.
        if (($dirty3 & 46811) != 9362 || !$composer2.E()) {
            if (placeHolderDefault != 0) {
                // An omitted placeholder falls back to 0, which is then used for both the
                // placeholder and the error image.
                placeHolderRes = 0;
            }
            if (cachePolicyDefault != 0) {
                memoryCachePolicy2 = CacheMode.DISABLED;
            }
            // The request builder takes the `Context` read from the Android composition local.
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) $composer2.l(AndroidCompositionLocals_androidKt.b));
            // The URL is the data, the memory key and the disk key, so both cache levels look up
            // the same string.
            imageRequestBuilder.data = image;
            imageRequestBuilder.memoryKey = new UrlKey(image);
            imageRequestBuilder.diskKey = image;
            imageRequestBuilder.placeholder(placeHolderRes);
            imageRequestBuilder.error(placeHolderRes);
            imageRequestBuilder.diskCachePolicy = CacheMode.ENABLED;
            imageRequestBuilder.memoryCachePolicy = memoryCachePolicy2;
            BuiltImageRequest asyncRequest = imageRequestBuilder.build();
            PositionAlignment center = Alignments.Center;
            LayoutContent boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(center, false);
            // The composite key hash is read before the node group starts so it can be written
            // onto the new node.
            int keyHash = $composer2.P;
            ComposeSlotTable localMap = $composer2.n();
            ComposeModifier materialized = CommonUtils.wrapModifier($composer2, modifier);
            ComposeNodeFactory.Constructor.getClass();
            ComposeNodeInit nodeConstructor = ComposeNodeKeys.Constructor;
            // Nodes can only be emitted through a `ComposeApplier`; any other applier throws here.
            if (!($composer2.a instanceof ComposeApplier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            $composer2.c0();
            // `O` is true while inserting new content, so a node is constructed; otherwise the
            // existing node is reused.
            if ($composer2.O) {
                $composer2.m(nodeConstructor);
            } else {
                $composer2.l0();
            }
            // The measure policy, locals, key hash and modifier are written in this order onto the
            // node just started.
            MathUtils.set($composer2, boxMeasurePolicy, ComposeNodeKeys.SetMeasurePolicy);
            MathUtils.set($composer2, localMap, ComposeNodeKeys.SetCompositionLocalMap);
            ComposeNodeApplier setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the stored hash differs,
            // avoiding redundant updates.
            if ($composer2.O || !Intrinsics.areEqual($composer2.O(), keyHash)) {
                KeyHashUpdater.update(keyHash, $composer2, keyHash, setKeyHash);
            }
            MathUtils.set($composer2, materialized, ComposeNodeKeys.SetModifier);
            ScaleMode contentScale = ModeDefaults.DEFAULT;
            SessionImageTransforms onLoading = SessionImageTransforms.Default;
            // Masks `0x70` and `0x380` carry the content-description and modifier change bits into
            // the flags for the image call. The constant adds fixed bits for the arguments
            // supplied here.
            int imageFlags = ($dirty3 & 0x380) | (($dirty3 & 0x70) | 0x180008);
            $composer2.Z(1693837359);
            ComposeRoot.Constructor.getClass();
            int filterQuality = ContentTypes.Default;
            ModelEquality modelEquality = ModelEqualities.DEFAULT;
            LoaderInstance imageLoader = BaseImageDecoder.rememberImageLoader(CompositionLocals.defaultNullProvider, $composer2);
            // The modifier bits are shifted by three to match the slot layout of the next call,
            // and the remaining arguments get fixed bits.
            int asyncFlags = ((imageFlags << 3) & 0x1c00) | ((imageFlags & 0x70) | 0x248208) | 0xc00000;
            $composer2.Z(-1481548872);
            ImageModel model = new ImageModel(asyncRequest, modelEquality, imageLoader);
            SpringConfig defaultSpring = LayoutDefaults.defaultSpring;
            // The same modifier sizes both the box and the image. The image is drawn centered with
            // the default scale and full opacity.
            DecodeUtils.AsyncImage(model, contentDescription, modifier, PainterTransforms.DEFAULT, new ImageTransform(onLoading, null, null, 23), center,
                    contentScale, 1.0F, null, filterQuality, true, $composer2,
                    (asyncFlags & 0x70) | ((asyncFlags >> 3) & 0x380) | 0x180000, 0);
            $composer2.r(false);
            $composer2.r(false);
            $composer2.r(true);
        } else {
            // The skip path leaves the previously emitted content unchanged.
            $composer2.T();
        }
        // The restart scope is null when nothing in this call needs recomposing, so no update
        // block is set.
        RestartScope endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // The lambda keeps the resolved placeholder and policy together with the original
            // masks, so a replay behaves like this call.
            endRestartGroup.updateBlock = new RemoteImageUpdateLambda(image, contentDescription, modifier, placeHolderRes, memoryCachePolicy2, $changed, $default);
        }
    }
}
