/*
 * Holds the coin wallet screen together with many unrelated Compose screens and plain helpers, all
 * as static functions. CoinScreen builds a column from LabelWithAction, CoinBalance,
 * CoinExchangeRow, a "Recharge" heading, RechargeCoinList and TextActionButton. The column keeps a
 * remembered MutableIntState: its value goes to the grid as the selection, and
 * ActionDispatchLambda captures the state for the recharge button. Each composable opens its group
 * with a0, emits its layout nodes and, at the end, hands u()'s E0_2 a lambda holding its own
 * arguments. The plain helpers parse FLAC frame headers, SEI caption payloads, PSSH boxes and
 * relative URIs, map content URIs to file paths, and run view animations, Glide loads and GL error
 * checks.
 */
package app.coins;

import O.h0_2;
import material.RippleFactory;
import kotlin.Pair;
import app.session.ui.DualModeComposable;
import app.gifts.ui.ItemClickAction;
import app.gifts.ui.IntNoOp;
import com.google.android.gms.internal.recaptcha.s4_2;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import resources.StringResources;
import app.feature.actions.ActionDispatchLambda;
import android.content.Context;
import java.io.File;
import android.util.Log;
import android.text.TextUtils;
import android.provider.MediaStore;
import android.provider.DocumentsContract;
import android.os.Environment;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Build;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import android.database.Cursor;
import android.content.ContentUris;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.coins.state.CoinUiState;
import app.blockedusers.BlockedUsersViewState;
import logging.ColorResources;
import com.app.ellatro.R;
import com.app.ellatro.features.wallet.data.CoinsWallet;
import app.composables.WalletScreenLambda;
import format.Formatters;
import gifts.CountUpdateLambda;
import gifts.NoOpAction;
import gifts.NoOpAction2;
import gifts.NoOpFunction1;
import gifts.StyledTextUpdateLambda;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.nio.ByteBuffer;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.Locale;
import android.opengl.GLES20;
import android.opengl.GLU;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.ParserException;
import java.util.LinkedHashMap;
import android.view.ViewGroup;
import android.os.Trace;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.TextComposable;
import app.media2.BaseImageDecoder;
import coroutines.MathUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import app.audio.adapter.ActionClickListener;
import app.haptics.TimeGate;
import androidx.constraintlayout.widget.ConstraintLayout;
import anim.PlaybackListener;
import app.tasks.AnimationInterpolator;
import app.ui.animation.ViewHideAnimatorListener;
import app.ui.animation.LottieAnimatorListener;
import app.pelrovan.GiftAnimationStep;
import android.widget.TextView;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.gifts.ui.ComposableSingletons;
import gifts.LabelWithActionBlock;
import app.gifts.ui.NoOpCallback;
import app.graphics2.ColorConstants;
import java.util.Map;
import layout.Arrangements;
import app.ui.RowLayoutHelper;
import material.ActionLambda;
import app.live.actions.ComposableTimedCallback;
import material.IconComposable;
import painters.PainterResources;
import app.live.actions.ComposableRenderCallback;
import modifiers.Alignments;
import modifiers.ModifierCompanion;
import node.ComposeNodeKeys;
import androidx.compose.runtime.ScopeUpdateScope;
import A.B0_2;
import G.X_2;
import G.a0_2;
import Nh.G_2;
import Z.E0_2;
import com.app.ellatro.features.gifts.data.Coins;
import gifts.CoinBalanceBlock;
import gifts.NoOpHandlers;
import gifts.TextActionButtonBlock;
import gifts.TextActionLabel;
import app.graphics2.U;
import W.w2_2;
import Y3.H_2;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import androidx.compose.runtime.MutableState;
import W.A1_2;
import app.screens.ActionHolder;
import app.screens.ScreenContent;
import app.collect.ComposableContent;
import compose.ComposableLambdas;
import material.ScaffoldLayouts;
import Y3.I_2;
import app.feed.compose.NavActionLambda;
import app.screens.LazyListContent;
import app.session.ui.ScreenComposable;
import app.actions.LazyViewModelFactory;
import app.ui.goals.LabelLambda;
import app.feature.actions.ScaffoldContentLambda;
import app.lazy.ComposeContentLambda;
import app.gifts.ui.CoinRechargeGrid;
import app.gifts.ui.CoinsContent;
import app.gifts.ui.IgnoreRechargeClick;
import app.text.StyledTextRestartLambda;
import android.widget.Toast;
import Fg.E_2;
import Z.x1_2;
import app.ui.state.OtpVerifyUiState;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;

/**
 * Minimal form of the first commit's merged CoinsScreenKt (its pieces CoinsScreenKt.2 … .8 and CoinsScreenKt.java stay in
 * pending/): the coin screen's composables and the click binding of the editor's revoked-licence button (bindClick),
 * copied from the pieces as they stand.
 */
public abstract class CoinsScreenKt {

    /** Nanoseconds as whole milliseconds (ExportSession's elapsed-time log; written from that caller). */
    public static long toMillis(long nanos) {
        // TimeUnit drops any fraction rather than rounding, so 1,999,999 ns gives 1 ms and 999,999
        // ns gives 0.
        return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(nanos);
    }

    /** The picture at image with placeHolderRes while it loads and on failure (CreateHeaderContent's avatar; the
     * first commit's is in piece .6 under Coil's names): Glide's, through CoroutineLauncher.RemoteImage. */
    public static void RemoteImage(String image, String contentDescription, androidx.compose.ui.Modifier modifier,
            int placeHolderRes, coil.request.CachePolicy memoryCachePolicy, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The same placeHolderRes is passed for both resource arguments that follow image, and
        // zero for both trailing flag arguments.
        app.coroutines.CoroutineLauncher.RemoteImage(modifier, image, placeHolderRes, placeHolderRes, composer, 0, 0);
    }

    /** The invite dialog's co-hosts (InviteCreatorsContentLambda), each tapped for onClick; ItemListLambda restarts it. */
    /** A gift of the grid, tapped for onClick (ListItemRenderer kind 2); app.actions.ListRowsKt.GiftItem draws it. */
    public static void GiftItem(com.app.ellatro.features.live.details.data.Gift gift, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        // Passes zero in place of the caller's changed flags.
        app.actions.ListRowsKt.GiftItem(gift, onClick, composer, 0);
    }

    /**
     * Wraps CoHostTilesKt.UserList in a group keyed -1497520833 and, when endRestartGroup returns
     * a scope, registers an ItemListLambda holding the same users and onClick so the list can be
     * recomposed by itself.
     */
    public static void GiftList(java.util.List users, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520833);
        app.actions.CoHostTilesKt.UserList(users, onClick, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // changed and defaults are stored as this function received them, not the zero it
            // passed to UserList.
            scope.updateScope(new app.actions.ItemListLambda(changed, defaults, 0, users, onClick));
        }
    }

    /** The stage's users, each tapped for onClick; CoHostsListLambda restarts it. */
    public static void CoHostsSection(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Same shape as the users list above, with a group key one greater so the two groups never
        // share a key.
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520832);
        app.actions.CoHostTilesKt.CoHostsRow(info, onClick, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.CoHostsListLambda(info, onClick, changed, defaults, 0));
        }
    }

    // from CoinsScreenKt.6
    public static final void CoinScreen(
        final Function0 onBackClicked,
        final Function1 onCoinCountSelected,
        final Function0 onCoinExchangeClicked,
        final CoinUiState coinUIState,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        // Only coinUIState is null-checked; the three callbacks are replaced below when their
        // $default bit is set.
        Intrinsics.checkNotNullParameter(coinUIState, "coinUIState");
        Z.s_2 $composer3 = Z.s_2.of($composer);
        // Paired with the u() call at the end of the function, whose E0_2 result receives the
        // WalletScreenLambda.
        $composer3.a0(-2141928076);
        Function0 onBackClicked2;
        // $default bit 1 replaces onBackClicked with NoOpAction.INSTANCE, bit 2 replaces
        // onCoinCountSelected with NoOpFunction1.INSTANCE and bit 4 replaces onCoinExchangeClicked
        // with NoOpAction2.INSTANCE; for example $default = 5 keeps only the caller's
        // onCoinCountSelected.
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
        // The value read from O() is kept unless it equals Z.n_2.x; only then is a new one built
        // and passed to i0, and the same test guards every cached value in this file.
        $composer3.Y(382511975);
        Object rememberedValue = $composer3.O();
        io.sentry.hints.i_2 empty = Z.n_2.x;
        if (rememberedValue == empty) {
            // The selection starts at -1, which RechargeCoinList receives as its second argument
            // until countValue is set to something else.
            rememberedValue = BaseImageDecoder.fromIndex(-1);
            $composer3.i0(rememberedValue);
        }
        MutableIntState countValue = (MutableIntState) rememberedValue;
        $composer3.r(false);
        $composer3.Y(382513804);
        Object rememberedValue2 = $composer3.O();
        if (rememberedValue2 == empty) {
            // CountUpdateLambda captures countValue and is handed to RechargeCoinList as its click
            // handler, so the grid and the recharge button work on the same state object.
            rememberedValue2 = new CountUpdateLambda(countValue, 0);
            $composer3.i0(rememberedValue2);
        }
        Function1 countUpdateLambda = (Function1) rememberedValue2;
        $composer3.r(false);
        Context context = (Context) $composer3.l(AndroidCompositionLocals_androidKt.getLocalContext());
        ModifierCompanion modifierBase = ModifierCompanion.Default;
        float f2 = 30;
        float f3 = 0;
        // Clipping comes first in the chain, so the up_light_blue background and the 15 inset that
        // follow are drawn inside the clipped shape.
        Modifier a2 = androidx.compose.ui.draw.ClipKt.clip(modifierBase, N.f_2.b(f2, f2, f3, f3));
        long colorResource = ColorResources.colorResource(R.color.up_light_blue, $composer3);
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(a2, colorResource, shape), 15);
        MeasurePolicy columnPolicy = G.t_2.a(layout.Arrangements.Top, Alignments.CenterHorizontally, $composer3, 0);
        int keyHash = $composer3.P;
        CompositionLocalMap localMap = $composer3.n();
        Modifier materialized = u9.b_2.c0($composer3, columnModifier);
        ComposeNodeKeys.Constructor.getClass();
        Function0 nodeConstructor = ComposeNodeKeys.Constructor;
        // Emitting a layout node needs a Applier. With any other applier this throws before
        // the node group is opened.
        if (!($composer3.a instanceof Applier)) {
            ColorResources.throwInvalidApplier();
            throw null;
        }
        // O decides whether m(nodeConstructor) or l0() runs; after that the measure policy, the
        // local map, the key hash and the modifier are set in that order.
        $composer3.c0();
        if ($composer3.O) {
            $composer3.m(nodeConstructor);
        } else {
            $composer3.l0();
        }
        MathUtils.set($composer3, columnPolicy, ComposeNodeKeys.SetMeasurePolicy);
        MathUtils.set($composer3, localMap, ComposeNodeKeys.SetCompositionLocalMap);
        Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
        // keyHash is written only when O is set or the value from O() differs from it, so an
        // unchanged hash does not call the setter.
        if ($composer3.O || !Intrinsics.areEqual($composer3.O(), keyHash)) {
            s2.b_2.n(keyHash, $composer3, keyHash, setKeyHash);
        }
        MathUtils.set($composer3, materialized, ComposeNodeKeys.SetModifier);
        Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
        float padding = 16;
        // ($changed << 6) & 0x380 moves onBackClicked's flags from bits 1-3 into bits 7-9, where
        // LabelWithAction keeps its action's flags; for example $changed = 4 gives 0x100, which
        // LabelWithAction treats as a changed action.
        LabelWithAction(($changed << 6) & 0x380, 0, $composer3,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.q(fillMaxWidth, padding, 0.0F, 5, 0.0F, 10),
                        ColorResources.colorResource(R.color.up_light_blue, $composer3), shape),
                StringResources.stringResource(R.string.upv_coins, $composer3), onBackClicked2);
        // A null wallet shows a balance of 0.0, formatted through the same Formatters call as a
        // real figure.
        CoinsWallet wallet = coinUIState.wallet;
        CoinBalance(0, $composer3, Formatters.formatCoinBalance(wallet != null ? wallet.getCoinRewards() : 0.0));
        // ($changed >> 6) & 0xe moves onCoinExchangeClicked's flags from bits 7-9 into bits 1-3,
        // CoinExchangeRow's first slot, and 0x40 puts 4 into the coins slot (bits 4-6).
        CoinExchangeRow(onCoinExchangeClicked2, coinUIState.coins, $composer3, (($changed >> 6) & 0xe) | 0x40);
        // 25014 (0x61B6) leaves only the color slot (bits 10-12) at zero, so color is the one
        // argument StyledText compares itself; the other four slots arrive already filled.
        StyledText("Recharge", androidx.compose.foundation.layout.b_2.q(modifierBase, padding, padding, 0.0F, 0.0F, 12), u9.b_2.P(16),
                ColorResources.colorResource(R.color.white, $composer3), FontWeight.Companion.getSemiBold(), $composer3, 25014);
        // The selection is read during this pass and passed down as a plain int.
        int intValue = countValue.getIntValue();
        // 392 (0x188) fills the first and third slots and leaves intValue's slot at zero; the last
        // argument is 0, so the click handler passed here is kept rather than replaced with
        // IgnoreRechargeClick.
        RechargeCoinList(coinUIState.coins, intValue, countUpdateLambda, $composer3, 392, 0);
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.m(modifierBase, 10), $composer3);
        // TextActionButton gets changed 6 and defaults 0: the modifier slot arrives filled, while
        // text and onClick are compared inside; ActionDispatchLambda captures
        // onCoinCountSelected2, coinUIState and countValue.
        TextActionButton(6, 0, $composer3,
                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F), padding),
                StringResources.stringResource(R.string.upt_recharge, $composer3),
                new ActionDispatchLambda(onCoinCountSelected2, coinUIState, countValue, 14));
        $composer3.r(true);
        E0_2 endRestartGroup = $composer3.u();
        if (endRestartGroup != null) {
            // The lambda gets the resolved callbacks, which are the no-op instances where
            // defaulted, together with the original $changed and $default.
            endRestartGroup.d = new WalletScreenLambda(onBackClicked2, onCoinCountSelected2, onCoinExchangeClicked2, coinUIState, $changed, $default);
        }
    }

    // from CoinsScreenKt.6
    /** Collects the flow while the lifecycle is started and shows its items in a list. */
    public static final void drawLifecycleBox(boolean enabled, androidx.compose.foundation.layout.PaddingValues style, androidx.compose.foundation.ScrollState state, kotlinx.coroutines.flow.Flow flow, Function1 onItem, Function0 onAction, Composer composer, int changed, int defaults) {
        // Every slot in these flag words is three bits wide: bits 1-3 for the first parameter, 4-6
        // for the second, and so on, while bit 0 stands apart.
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-707001543);
        // A defaulted enabled puts 6 into its slot; otherwise h(enabled) adds 4 when it returns
        // true and 2 when it returns false, and the other checks follow the same pattern.
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.h(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(style) ? 32 : 16;
        }
        // flow is only flagged when defaulted (0x400); when it is passed, its slot keeps what the
        // caller sent, and no flag is set for state.
        int flowDefault = defaults & 8;
        if (flowDefault != 0) {
            dirty |= 0x400;
        }
        if ((defaults & 16) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.i(onItem) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.i(onAction) ? 131072 : 65536;
        }
        kotlinx.coroutines.flow.Flow itemsFlow;
        // The skip path needs flow defaulted, E() true and dirty & 0x5b45b equal to 74770
        // (0x12412), which is the false-result bit in the slots of enabled, style, flow, onItem
        // and onAction with bit 0 clear; bits 7-9, state's slot, are outside the mask.
        if (flowDefault == 8 && (dirty & 0x5b45b) == 74770 && composerImpl.E()) {
            composerImpl.T();
            itemsFlow = flow;
        } else {
            // Defaults apply only on the drawing path: enabled becomes false and the flow null
            // when their bits are set.
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (flowDefault != 0) {
                itemsFlow = null;
            } else {
                itemsFlow = flow;
            }
            // element starts as null and stays null when itemsFlow is null; LifecycleBoxContent
            // receives the reference in either case.
            kotlin.jvm.internal.Ref.ObjectRef pagingItemsRef = new kotlin.jvm.internal.Ref.ObjectRef();
            composerImpl.Y(-366925263);
            if (itemsFlow != null) {
                composerImpl.Y(2128921350);
                // The lifecycle comes from the LocalLifecycleOwner composition local, so the box
                // follows whatever owner hosts this composition.
                Lifecycle lifecycle = ((LifecycleOwner) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                        .getLifecycle();
                // flowWithLifecycle with STARTED lets items through only while the lifecycle is at
                // least STARTED and restarts collection each time it returns to that state.
                Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                composerImpl.Y(2021040684);
                // The lifecycle-bound flow is rebuilt when itemsFlow or the lifecycle fails the
                // g() check, or the cached value equals Z.n_2.x; otherwise the same flow object is
                // reused so collection is not restarted.
                boolean lifecycleChanged = composerImpl.g(itemsFlow) | composerImpl.g(lifecycle);
                Object cachedFlow = composerImpl.O();
                io.sentry.hints.i_2 empty = Z.n_2.x;
                if (lifecycleChanged || cachedFlow == empty) {
                    eg.c_2.E(lifecycle, "lifecycle");
                    eg.c_2.E(minActiveState, "minActiveState");
                    // The two eg.c_2.E calls before this guard the arguments of flowWithLifecycle
                    // against null.
                    cachedFlow = androidx.lifecycle.FlowExtKt.flowWithLifecycle(itemsFlow, lifecycle, minActiveState);
                    composerImpl.i0(cachedFlow);
                }
                kotlinx.coroutines.flow.Flow lifecycleFlow = (kotlinx.coroutines.flow.Flow) cachedFlow;
                composerImpl.r(false);
                composerImpl.r(false);
                androidx.paging.LoadStates pagingDefaults = z3.LazyPagingItemsKt.a;
                eg.c_2.E(lifecycleFlow, "<this>");
                composerImpl.Z(388053246);
                kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                composerImpl.Z(1046463091);
                // A new LazyPagingItems is made only when lifecycleFlow fails the g() check, so a
                // stable flow keeps the same items object between passes.
                boolean flowChanged = composerImpl.g(lifecycleFlow);
                Object cachedItems = composerImpl.O();
                if (flowChanged || cachedItems == empty) {
                    cachedItems = new z3.LazyPagingItems(lifecycleFlow);
                    composerImpl.i0(cachedItems);
                }
                z3.LazyPagingItems pagingItems = (z3.LazyPagingItems) cachedItems;
                composerImpl.r(false);
                composerImpl.Z(1046463169);
                // z3.d_2 and, below, z3.f_2 both capture EmptyCoroutineContext and the items
                // object and are rebuilt only when either fails i().
                boolean collectChanged = composerImpl.i(context) | composerImpl.i(pagingItems);
                Object cachedCollect = composerImpl.O();
                if (collectChanged || cachedCollect == empty) {
                    cachedCollect = new z3.d_2(context, pagingItems, null);
                    composerImpl.i0(cachedCollect);
                }
                Function2 collectEffect = (Function2) cachedCollect;
                composerImpl.r(false);
                // Both effects are passed to Z.t_2.e with pagingItems as their key, so a new items
                // object brings new effects.
                Z.t_2.e(pagingItems, collectEffect, composerImpl);
                composerImpl.Z(1046463438);
                boolean loadStateChanged = composerImpl.i(context) | composerImpl.i(pagingItems);
                Object cachedLoadState = composerImpl.O();
                if (loadStateChanged || cachedLoadState == empty) {
                    cachedLoadState = new z3.f_2(context, pagingItems, null);
                    composerImpl.i0(cachedLoadState);
                }
                Function2 loadStateEffect = (Function2) cachedLoadState;
                composerImpl.r(false);
                Z.t_2.e(pagingItems, loadStateEffect, composerImpl);
                composerImpl.r(false);
                // This is the only place pagingItemsRef gets a value.
                pagingItemsRef.element = pagingItems;
            }
            composerImpl.r(false);
            Modifier boxModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.c, style), s0.w_2.f, U.a);
            MeasurePolicy boxPolicy = G.o_2.e(l0.b_2.x, false);
            int compositeKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            Modifier materialized = u9.b_2.c0(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            // Emitting the box node needs an Applier; any other applier ends in Wc.a_2.a0() and a
            // thrown null.
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, boxPolicy, J0.k_2.e);
            G_2.O0(composerImpl, localMap, J0.k_2.d);
            Function2 setCompositeKeyHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKeyHash)) {
                s2.b_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            G_2.O0(composerImpl, materialized, J0.k_2.c);
            app.profile.ui.ComposeUiUtils.SpacerXSmall(composerImpl, 0);
            float spacing = 10;
            // The spacing of 10 is passed both to b_2.a and to G.j_2.g, and the rows themselves
            // come from LifecycleBoxContent built over enabled, itemsFlow, the paging reference,
            // onAction and onItem.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, androidx.compose.foundation.layout.b_2.a(0.0F, spacing, 1), false, G.j_2.g(spacing), null, null, false, new LifecycleBoxContent(enabled, itemsFlow, pagingItemsRef, onAction, onItem), composerImpl, 24960, 235);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // itemsFlow is null here whenever flow was defaulted on the drawing path, and the
            // lambda receives that value with the original defaults.
            scope.d = new DrawLifecycleBoxUpdate(enabled, style, state, itemsFlow, onItem, onAction, changed, defaults);
        }
    }

    public static final void setViewTag(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        eg.c_2.E(view, "<this>");
        // Stores owner as a keyed tag under a fixed resource id; a later call replaces the earlier
        // value.
        view.setTag(2131363509, owner);
    }

	public static final androidx.savedstate.SavedStateRegistryOwner findBinding(View view) {
		eg.c_2.E(view, "<this>");
		// ViewTreeSavedStateRegistryOwner.get checks this view and then its ancestors and returns
		// null when none has an owner set.
		return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
	}

    /**
     * Indices count placeholders too: with 3 placeholders before, 5 loaded items and size 10,
     * index 4 gives item 1, index 2 and index 9 give null as placeholders, and index 10 or -1
     * throws.
     */
    public static final Object getItemAt(androidx.paging.PlaceholderPaddedList list, int index) {
        if (index >= 0) {
            androidx.paging.PlaceholderPaddedList snapshot = (androidx.paging.PlaceholderPaddedList) list;
            if (index < snapshot.getSize()) {
                // offset is the position inside the loaded items; a negative value or one at least
                // getDataCount() means the index falls on a placeholder.
                int offset = index - snapshot.getPlaceholdersBefore();
                return offset >= 0 && offset < snapshot.getDataCount() ? snapshot.getItem(offset) : null;
            }
        }
        // Reached for any negative index and for any index not below getSize().
        throw new IndexOutOfBoundsException(s2.b_2.k("Index: ", index, ", Size: ").append(((androidx.paging.PlaceholderPaddedList) list).getSize()).toString());
    }

    /** Checks a FLAC frame header at the current position, including its CRC-8. */
    public static boolean checkSyncFrame(androidx.media3.common.util.ParsableByteArray data, androidx.media3.extractor.FlacStreamMetadata metadata, int frameStartMarker, androidx.media3.extractor.FlacFrameReader.SampleNumberHolder sampleNumberHolder) {
        // The start position is kept so the CRC loop can cover every header byte from here up to
        // the CRC byte.
        int frameStartPosition = data.getPosition();
        // The first four bytes are read as one big-endian value: the top 16 bits hold the sync
        // code, the low 16 the block-size, sample-rate, channel, bits-per-sample and reserved
        // fields.
        long headerBytes = data.readUnsignedInt();
        long syncCode = headerBytes >>> 16;
        // frameStartMarker must match all 16 sync bits, including the lowest one, which is then
        // read as the variable-block-size flag.
        if (syncCode != frameStartMarker) {
            return false;
        }
        boolean isBlockSizeVariable = (syncCode & 1L) == 1L;
        // Example: headerBytes 0xFFF8C912 gives blockSizeKey 12, sampleRateKey 9,
        // channelAssignmentKey 1, bitsPerSampleKey 1 and a clear reserved bit.
        int blockSizeKey = (int) (headerBytes >> 12 & 0xfL);
        int sampleRateKey = (int) (headerBytes >> 8 & 0xfL);
        int channelAssignmentKey = (int) (0xfL & headerBytes >> 4);
        int bitsPerSampleKey = (int) (headerBytes >> 1 & 7L);
        boolean reservedBit = (headerBytes & 1L) == 1L;
        // Channel keys 0-7 must equal channels - 1, keys 8-10 are accepted only when the metadata
        // has two channels, and 11-15 fail; bitsPerSampleKey 0 passes without comparison, any
        // other key must equal the metadata's lookup key, and the reserved bit must be clear.
        if ((channelAssignmentKey <= 7 ? channelAssignmentKey == metadata.channels - 1 : channelAssignmentKey <= 10 && metadata.channels == 2)
                && (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleLookupKey) && !reservedBit) {
            long number;
            try {
                // A malformed coded number makes readUtf8EncodedLong throw NumberFormatException,
                // which is taken as no frame rather than passed on.
                number = data.readUtf8EncodedLong();
            } catch (NumberFormatException e) {
                return false;
            }
            // With a fixed block size the number counts frames, so it is scaled: frame 10 with
            // maxBlockSizeSamples 4096 gives sample 40960.
            sampleNumberHolder.sampleNumber = isBlockSizeVariable ? number : number * metadata.maxBlockSizeSamples;
            // Keys 6 and 7 make getBlockSize read one or two more bytes, so it has to run before
            // the sample-rate bytes that follow them.
            int blockSize = getBlockSize(blockSizeKey, data);
            // -1 (an unknown key) and any size above maxBlockSizeSamples reject the frame.
            if (blockSize != -1 && blockSize <= metadata.maxBlockSizeSamples) {
                // Rate key 0 is not checked, keys 1-11 must equal the stored lookup key, 12 reads
                // one byte in kHz (48 gives 48000), 13 reads 16 bits in Hz, 14 reads 16 bits in
                // tens of Hz (4410 gives 44100), and 15 fails.
                if (sampleRateKey != 0) {
                    if (sampleRateKey <= 11) {
                        if (sampleRateKey != metadata.sampleRateLookupKey) {
                            return false;
                        }
                    } else {
                        int sampleRate = metadata.sampleRate;
                        if (sampleRateKey == 12) {
                            if (data.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int rate = data.readUnsignedShort();
                            if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                return false;
                            }
                        }
                    }
                }
                // The CRC byte is the last header byte; crcEnd = position - 1 stops the loop just
                // before it.
                int expectedCrc = data.readUnsignedByte();
                int position = data.getPosition();
                byte[] bytes = data.getData();
                int crcEnd = position - 1;
                int sdkInt = C_2.a;
                int crc = 0;
                // Each header byte from the saved start onward is XORed into the running value,
                // which then indexes the table C_2.o; frameStartPosition serves as the loop
                // counter.
                for (; frameStartPosition < crcEnd; frameStartPosition++) {
                    int tableIndex = crc ^ bytes[frameStartPosition] & 0xff;
                    crc = C_2.o[tableIndex];
                }
                if (expectedCrc == crc) {
                    return true;
                }
            }
        }
        // Every failed check returns false and leaves the data position wherever reading stopped,
        // so a caller that wants to try again has to reset it.
        return false;
    }

    public static void consumeSeiMessages(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer, androidx.media3.extractor.TrackOutput[] outputs) {
        while (true) {
            // One byte or less cannot hold a message, so the loop stops there and any single
            // trailing byte is left unread.
            if (seiBuffer.bytesLeft() <= 1) {
                return;
            }
            // Type and size both add up bytes for as long as each byte is 255: the bytes 255, 255,
            // 4 give 514.
            int payloadType = 0;
            int typeByte;
            do {
                // Running out mid-value makes the type -1 and then, with nothing left, the size -1
                // too, which sends the message down the malformed branch.
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = seiBuffer.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = seiBuffer.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // nextPosition is fixed before the payload is parsed, so the loop resumes right after
            // this message however much of the payload was read.
            int nextPosition = seiBuffer.getPosition() + payloadSize;
            // A size of -1, or one longer than the bytes left, marks the unit as malformed: a
            // warning is logged and reading jumps to the limit, ending the loop.
            if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                // Only payload type 4 with at least 8 bytes is examined for caption data; other
                // messages are stepped over.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = seiBuffer.readUnsignedShort();
                    // The 4-byte user identifier is present only for provider 49; provider 47 has
                    // one byte skipped after the type code instead.
                    int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1);
                    }
                    // Caption data needs country 181, provider 49 or 47 and type code 3, and for
                    // provider 49 also the user identifier 1195456820.
                    boolean isCaptionData = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        isCaptionData &= userIdentifier == 1195456820;
                    }
                    if (isCaptionData) {
                        consumeCeaCaptionData(presentationTimeUs, seiBuffer, outputs);
                    }
                }
            } else {
                androidx.media3.common.util.Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit();
            }
            seiBuffer.setPosition(nextPosition);
        }
    }

    public static void consumeCeaCaptionData(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray ccDataBuffer, androidx.media3.extractor.TrackOutput[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        // Nothing is written unless bit 0x40 of the first byte is set.
        if ((firstByte & 0x40) != 0) {
            // One byte is skipped before the 3-byte groups start.
            ccDataBuffer.skipBytes(1);
            // The low five bits count 3-byte groups: a first byte of 0x45 gives 5 × 3 = 15 bytes.
            int sampleLength = (firstByte & 0x1f) * 3;
            int sampleStartPosition = ccDataBuffer.getPosition();
            for (androidx.media3.extractor.TrackOutput output : outputs) {
                // Every output reads the same bytes, so the position is set back to the start
                // before each sampleData call; afterwards it sits sampleLength past that start
                // when there is at least one output.
                ccDataBuffer.setPosition(sampleStartPosition);
                output.sampleData(ccDataBuffer, sampleLength);
                // sampleMetadata is skipped when presentationTimeUs equals -9223372036854775807L,
                // so in that case the bytes are written without a sample being committed.
                if (presentationTimeUs != -9223372036854775807L) {
                    output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

	public static final void chatRoute(com.app.ellatro.features.chat.viewmodel.ChatViewModel viewModel, Function0 onAddClicked, Function1 onNavigateScreen, Composer composer, int changedFlags, int defaultFlags) {
		eg.c_2.E(onAddClicked, "onAddClicked");
		eg.c_2.E(onNavigateScreen, "onNavigateScreen");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(-1573594748);
		// defaults bit 1 puts 2 into viewModel's slot, bits 2 and 4 put 48 and 384 into the
		// callback slots; a passed callback is instead compared with i(), giving 32/16 or 256/128.
		int dirty = changedFlags;
		if ((defaultFlags & 1) != 0) {
			dirty |= 2;
		}
		if ((defaultFlags & 2) != 0) {
			dirty |= 48;
		} else if ((changedFlags & 0x70) == 0) {
			dirty |= composerImpl.i(onAddClicked) ? 32 : 16;
		}
		if ((defaultFlags & 4) != 0) {
			dirty |= 384;
		} else if ((changedFlags & 0x380) == 0) {
			dirty |= composerImpl.i(onNavigateScreen) ? 256 : 128;
		}
		// Skipping needs viewModel defaulted, E() true and dirty & 0x2db equal to 146 (0x92),
		// which is the false-result bit in all three slots with bit 0 clear.
		if ((defaultFlags & 1) == 1 && (dirty & 0x2db) == 146 && composerImpl.E()) {
			composerImpl.T();
		} else {
			// Between V() and s(): when bit 0 of changedFlags is set and C() returns false, T() is
			// called and the model as passed is kept; otherwise a defaulted model is fetched.
			composerImpl.V();
			if ((changedFlags & 1) != 0 && !composerImpl.C()) {
				composerImpl.T();
				if ((defaultFlags & 1) != 0) {
					dirty &= -15;
				}
			} else if ((defaultFlags & 1) != 0) {
				composerImpl.Z(1890788296);
				// With no owner in LocalViewModelStoreOwner the function throws
				// IllegalStateException instead of drawing the chat.
				androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
				if (owner != null) {
					androidx.lifecycle.ViewModelProvider.Factory factory = Nf.a_2.D(owner, composerImpl);
					composerImpl.Z(1729797275);
					// Owners with a default factory supply their own creation extras; others get
					// CreationExtras.Empty.
					androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
					androidx.lifecycle.ViewModel created = s.a_2.i0(com.app.ellatro.features.chat.viewmodel.ChatViewModel.class, owner, factory, extras, composerImpl);
					composerImpl.r(false);
					composerImpl.r(false);
					viewModel = (com.app.ellatro.features.chat.viewmodel.ChatViewModel) created;
					// dirty &= -15 clears bits 1-3, the model's slot, once the model was fetched
					// rather than passed.
					dirty &= -15;
				} else {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}
			}
			composerImpl.s();
			// ChatLoadLambda is passed to Z.t_2.e with kotlin.Unit as its key, a key that is the
			// same on every pass.
			Z.t_2.e(kotlin.Unit.INSTANCE, new app.screens.ChatLoadLambda(viewModel, null), composerImpl);
			// The current value of the model's state flow is read through yg.j_2.m on each pass
			// and cast to ChatScreenUIState.
			app.chat.state.ChatScreenUIState uiState = (app.chat.state.ChatScreenUIState) yg.j_2.m(viewModel.getState(), composerImpl).getValue();
			// (dirty & 0x70) | 8 keeps onAddClicked's slot and sets bit 3 in uiState's slot;
			// onNavigateScreen reaches chatList wrapped in an ActionHolder.
			chatList(uiState, onAddClicked, new ActionHolder(onNavigateScreen), composerImpl, (dirty & 0x70) | 8);
		}
		// The lambda gets the resolved model, the fetched one when it was defaulted, along with
		// the original flags.
		com.app.ellatro.features.chat.viewmodel.ChatViewModel finalViewModel = viewModel;
		E0_2 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new app.composables.ScreenComposable(finalViewModel, onAddClicked, onNavigateScreen, changedFlags, defaultFlags, 6);
		}
	}

	public static final void chatList(app.chat.state.ChatScreenUIState chatScreenUIState, Function0 onAddClicked, ActionHolder onChatItemClicked, Composer composer, int changed) {
		eg.c_2.E(chatScreenUIState, "chatScreenUIState");
		eg.c_2.E(onAddClicked, "onAddClicked");
		eg.c_2.E(onChatItemClicked, "onChatItemClicked");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(764816062);
		// There is no skip check, so the scaffold is emitted on every pass; onAddClicked reaches
		// only the top bar (ScreenContent kind 0), and the state and onChatItemClicked only the
		// content lambda.
		A1_2.a(Modifier.Companion,
			h0.b_2.c(-90113158, new ScreenContent(0, onAddClicked), composerImpl),
			null,
			null,
			null,
			0,
			0L,
			0L,
			null,
			h0.b_2.c(-1443088945, new ScaffoldContentLambda(chatScreenUIState, 6, onChatItemClicked), composerImpl),
			composerImpl,
			805306422,
			508);
		E0_2 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new ComposeContentLambda(changed, 8, chatScreenUIState, onAddClicked, onChatItemClicked);
		}
	}

    public static final void ToggleActionRow(Boolean checked, Function1 onToggle, Composer composer, int changed, int changed2) {
        Z.s_2 impl = Z.s_2.of(composer);
        impl.a0(1741329874);
        // changed2 is the default mask here: bit 1 for checked and bit 2 for onToggle.
        int defaultChecked = changed2 & 1;
        Boolean checkedValue = checked;
        int dirty = changed;
        if (defaultChecked != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= impl.g(checked) ? 4 : 2;
        }
        int defaultToggle = changed2 & 2;
        Function1 toggleValue = onToggle;
        if (defaultToggle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.i(onToggle) ? 32 : 16;
        }
        // 0x5b with 18 means the false-result bit in both slots (2 and 16) with bit 0 clear; E()
        // must also return true.
        if ((dirty & 0x5b) == 18 && impl.E()) {
            impl.T();
        } else {
            // A defaulted checked becomes Boolean.FALSE, and a defaulted onToggle becomes
            // IgnoreToggle.Instance.
            if (defaultChecked != 0) {
                checkedValue = Boolean.FALSE;
            }
            toggleValue = defaultToggle != 0 ? app.dialogs.IgnoreToggle.Instance : onToggle;
            Modifier modifierFactory = Modifier.Companion;
            float padding24 = 24;
            float padding0 = 0;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(modifierFactory, N.f_2.b(padding24, padding24, padding0, padding0)), s0.w_2.f, U.a), 0.0f, 0.0f, 0.0f, 16, 7)), 1.0f);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, impl, 0);
            int compressed = impl.P;
            CompositionLocalMap slots = impl.n();
            Modifier modifierWrapped = u9.b_2.c0(impl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applierFactory = J0.k_2.b;
            // The applier test is done once and reused for the button row's node below.
            boolean appliedCheck = impl.a instanceof Applier;
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            Function2 setComposeCompose = J0.k_2.e;
            G_2.O0(impl, columnPolicy, setComposeCompose);
            Function2 setSlots = J0.k_2.d;
            G_2.O0(impl, slots, setSlots);
            Function2 setCompressed = J0.k_2.f;
            if (impl.O || !eg.c_2.v(impl.O(), compressed)) {
                s2.b_2.n(compressed, impl, compressed, setCompressed);
            }
            Function2 setModifier = J0.k_2.c;
            G_2.O0(impl, modifierWrapped, setModifier);
            // The title and subtitle both take the full width with 24 on the sides; the subtitle
            // has no top padding.
            Modifier titleModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, padding24, padding24, padding24);
            w2_2.b(E_2.N(2132017813, impl), titleModifier, 0L, u9.b_2.P(18), null, FontWeight.Companion.getBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 130516);
            Modifier subtitleModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, 0.0f, padding24, padding24, 2);
            String subtitleText = E_2.N(2132017929, impl);
            long subtitleSize = u9.b_2.P(14);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((androidx.compose.material3.Typography) impl.l(W.F2_2.a)).getLabelMedium();
            long subtitleLineHeight = u9.b_2.P(18);
            app.text.BodyTextKt.BodyText(subtitleText, subtitleModifier, s0.w_2.d, subtitleSize, 0L, c1.j_2.a(3), subtitleStyle, subtitleLineHeight, 0, 0, impl, 12586416, 784);
            // The two buttons sit centred in a full-width row with 24 on each side and a width-12
            // spacer between them.
            Arrangement.Horizontal centerAlignment = Arrangement.INSTANCE.getCenter();
            Modifier buttonRowModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, 0.0f, padding24, 0.0f, 10);
            MeasurePolicy buttonRowPolicy = X_2.a(centerAlignment, l0.b_2.Y, impl, 6);
            int compressed2 = impl.P;
            CompositionLocalMap slots2 = impl.n();
            Modifier buttonRowWrapped = u9.b_2.c0(impl, buttonRowModifier);
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            G_2.O0(impl, buttonRowPolicy, setComposeCompose);
            G_2.O0(impl, slots2, setSlots);
            if (impl.O || !eg.c_2.v(impl.O(), compressed2)) {
                s2.b_2.n(compressed2, impl, compressed2, setCompressed);
            }
            G_2.O0(impl, buttonRowWrapped, setModifier);
            Modifier firstButtonModifier = a0_2.a(modifierFactory);
            androidx.compose.foundation.BorderStroke outlineBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            float cornerRadius6 = 6;
            RoundedCornerShape firstButtonShape = N.f_2.a(cornerRadius6);
            impl.Y(1090729166);
            // toggleMask isolates onToggle's slot; the value 32 is what i(onToggle) adds when it
            // reports a change.
            int toggleMask = dirty & 0x70;
            int toggleDefault = toggleMask == 32 ? 1 : 0;
            Object toggleCache = impl.O();
            io.sentry.hints.i_2 sentinel = Z.n_2.x;
            // The first button's click comes from s4_2.d with kind 3 whenever onToggle's slot
            // reads 32 or the cached value equals the sentinel.
            if (toggleDefault != 0 || toggleCache == sentinel) {
                toggleCache = s4_2.d(3, toggleValue, impl);
            }
            Function0 onToggleClick = (Function0) toggleCache;
            impl.r(false);
            // The first button is outlined with a 1-wide border and 6-rounded corners and uses
            // ToggleActionRowContents.firstButtonContent.
            s.b_2.m(onToggleClick, firstButtonModifier, false, firstButtonShape, null, null, outlineBorder, null, null, app.dialogs.ToggleActionRowContents.firstButtonContent, impl, 806879232, 436);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifierFactory, 12), impl);
            impl.Y(1090747085);
            int checkDefault = toggleMask == 32 ? 1 : 0;
            Object checkCache = impl.O();
            // The second button uses s4_2.d with kind 4 under the same conditions, with the same
            // toggleValue.
            Function0 onCheckClick = (Function0) (checkDefault != 0 || checkCache == sentinel ? s4_2.d(4, toggleValue, impl) : checkCache);
            impl.r(false);
            Modifier secondButtonModifier = a0_2.a(modifierFactory);
            RoundedCornerShape secondButtonShape = N.f_2.a(cornerRadius6);
            androidx.compose.material3.ButtonDefaults defaultPadding = W.C_2.a;
            Boolean checkedState;
            // The second button's content, UiLambda kind 13, gets checkedValue; checkedState is
            // assigned inside the call so the same value flows back to checkedValue below.
            s.b_2.m(onCheckClick, secondButtonModifier, false, secondButtonShape, W.C_2.a(Wc.a_2.x(2131100568, impl), 0L, 0L, 0L, impl, 14), null, null, null, null, h0.b_2.c(1306437124, new app.ui.lambdas.UiLambda(checkedState = checkedValue, 13), impl), impl, 805306368, 484);
            impl.r(true);
            impl.r(true);
            checkedValue = checkedState;
        }
        E0_2 scope = impl.u();
        if (scope != null) {
            // The lambda gets the resolved checked and toggle values together with both original
            // flag words.
            scope.d = new app.composables.RestartLambda(checkedValue, toggleValue, changed, changed2, 4);
        }
    }

    public static final void CoHostsBottomSheet(CoHostsInfo info, Function1 onAction, Composer $composer, int $changed, int $default) {
        Z.s_2 composer = Z.s_2.of($composer);
        composer.a0(-700877857);
        // A defaulted info puts 2 into its slot; a passed info is not compared, its slot keeps
        // what the caller sent.
        int infoDefault = $default & 1;
        int dirty = infoDefault != 0 ? $changed | 2 : $changed;
        int actionDefault = $default & 2;
        Function1 action = onAction;
        if (actionDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.i(onAction) ? 32 : 16;
        }
        CoHostsInfo coHostsInfo;
        // Skipping is allowed only when info is defaulted, dirty & 0x5b equals 18 and E() is true.
        if (infoDefault == 1 && (dirty & 0x5b) == 18 && composer.E()) {
            composer.T();
            coHostsInfo = info;
        } else {
            // A defaulted info is null.
            coHostsInfo = infoDefault != 0 ? null : info;
            if (actionDefault != 0) {
                action = S5.NoOpAction.x;
            }
            // A null info, passed or defaulted, registers restart kind 0 and returns before any
            // node is emitted, so nothing is drawn.
            if (coHostsInfo == null) {
                E0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new S5.CoHostsBottomSheetRestart(coHostsInfo, action, $changed, $default, 0);
                }
                return;
            }
            composer.Y(1366039855);
            Object rememberedValue = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;
            // Two Boolean states, both false at first, belong one to each button: each button's
            // click lambda and content lambda capture the same state.
            if (rememberedValue == empty) {
                rememberedValue = Wc.a_2.j0(Boolean.FALSE, policy);
                composer.i0(rememberedValue);
            }
            MutableState secondButtonState = (MutableState) rememberedValue;
            composer.r(false);
            composer.Y(1366041903);
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = Wc.a_2.j0(Boolean.FALSE, policy);
                composer.i0(rememberedValue2);
            }
            MutableState firstButtonState = (MutableState) rememberedValue2;
            composer.r(false);
            Modifier modifierCompanion = Modifier.Companion;
            float corner = 24;
            float zero = 0;
            // Rounded top corners, white background
            Modifier sheetModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(modifierCompanion,
                    N.f_2.b(corner, corner, zero, zero)), s0.w_2.f, U.a), 0.0F, 0.0F, 0.0F, 16, 7)), 1.0F);
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            CompositionLocalMap columnScope = composer.n();
            Modifier columnModifier = u9.b_2.c0(composer, sheetModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applier = J0.k_2.b;
            // The applier test is done once and reused for the header row and the buttons row.
            boolean validApplier = composer.a instanceof Applier;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            Function2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composer, columnPolicy, setMeasurePolicy);
            Function2 setCurrentScope = J0.k_2.d;
            G_2.O0(composer, columnScope, setCurrentScope);
            Function2 setCompositeKeyHash = J0.k_2.f;
            if (composer.O || !eg.c_2.v(composer.O(), columnHash)) {
                s2.b_2.n(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            Function2 setModifier = J0.k_2.c;
            G_2.O0(composer, columnModifier, setModifier);

            // Header row
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    corner, corner, corner, 0.0F, 8);
            Alignment.Vertical verticalAlignment = l0.b_2.Z;
            // The header row holds only the bold size-18 title from string resource 2132017928.
            MeasurePolicy headerPolicy = X_2.a(G.j_2.g, verticalAlignment, composer, 54);
            int headerHash = composer.P;
            CompositionLocalMap headerScope = composer.n();
            Modifier headerNodeModifier = u9.b_2.c0(composer, headerModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            G_2.O0(composer, headerPolicy, setMeasurePolicy);
            G_2.O0(composer, headerScope, setCurrentScope);
            if (composer.O || !eg.c_2.v(composer.O(), headerHash)) {
                s2.b_2.n(headerHash, composer, headerHash, setCompositeKeyHash);
            }
            G_2.O0(composer, headerNodeModifier, setModifier);
            w2_2.b(E_2.N(2132017928, composer), null, 0L, u9.b_2.P(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030);
            composer.r(true);

            // The co-host block gets 260 when there are two or more co-hosts and 220 for one or
            // none.
            H_2.i(coHostsInfo, coHostsInfo.getCoHosts().size() > 1 ? 260 : 220, composer, 8);

            // Buttons row
            Arrangement.Horizontal buttonArrangement = Arrangement.INSTANCE.getCenter();
            Modifier buttonsModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    corner, 0.0F, corner, 0.0F, 10);
            MeasurePolicy buttonsPolicy = X_2.a(buttonArrangement, l0.b_2.Y, composer, 6);
            int buttonsHash = composer.P;
            CompositionLocalMap buttonsScope = composer.n();
            Modifier buttonsNodeModifier = u9.b_2.c0(composer, buttonsModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            G_2.O0(composer, buttonsPolicy, setMeasurePolicy);
            G_2.O0(composer, buttonsScope, setCurrentScope);
            if (composer.O || !eg.c_2.v(composer.O(), buttonsHash)) {
                s2.b_2.n(buttonsHash, composer, buttonsHash, setCompositeKeyHash);
            }
            G_2.O0(composer, buttonsNodeModifier, setModifier);
            Modifier firstButtonModifier = a0_2.a(modifierCompanion);
            androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            float buttonCorner = 6;
            RoundedCornerShape firstButtonShape = N.f_2.a(buttonCorner);
            composer.Y(571268808);
            // actionChanged is true when onAction's slot reads 32; then both click lambdas are
            // rebuilt so they capture the current action.
            boolean actionChanged = (dirty & 0x70) == 32;
            Object firstClick = composer.O();
            // CoHostAnswerClick kinds 2 and 3 tell the two buttons apart; the first button gets
            // firstButtonState and the second secondButtonState.
            if (actionChanged || firstClick == empty) {
                firstClick = new v5.CoHostAnswerClick(2, firstButtonState, action);
                composer.i0(firstClick);
            }
            Function0 onFirstClick = (Function0) firstClick;
            composer.r(false);
            s.b_2.m(onFirstClick, firstButtonModifier, false, firstButtonShape, null, null, border, null, null,
                    h0.b_2.c(1322319697, new S5.CoHostActionButtonContent(firstButtonState, 0), composer), composer, 806879232, 436);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 12), composer);
            composer.Y(571301190);
            Object secondClick = composer.O();
            if (actionChanged || secondClick == empty) {
                secondClick = new v5.CoHostAnswerClick(3, secondButtonState, action);
                composer.i0(secondClick);
            }
            Function0 onSecondClick = (Function0) secondClick;
            composer.r(false);
            Modifier secondButtonModifier = a0_2.a(modifierCompanion);
            RoundedCornerShape secondButtonShape = N.f_2.a(buttonCorner);
            androidx.compose.material3.ButtonDefaults buttonDefaults = W.C_2.a;
            // The second button is filled with the colour from resource 2131100568, while the
            // first has only the outline.
            s.b_2.m(onSecondClick, secondButtonModifier, false, secondButtonShape, W.C_2.a(Wc.a_2.x(2131100568, composer), 0L, 0L, 0L, composer, 14),
                    null, null, null, null, h0.b_2.c(-471765958, new S5.CoHostActionButtonContent(secondButtonState, 1), composer), composer, 805306368, 484);
            composer.r(true);
            composer.r(true);
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Kind 1 here, against kind 0 in the early return for a null info.
            restartScope.d = new S5.CoHostsBottomSheetRestart(coHostsInfo, action, $changed, $default, 1);
        }
    }

    public static final void bindClick(View $this$bindClick, final TimeGate action, final Function1 onClick) {
        Intrinsics.checkNotNullParameter($this$bindClick, "<this>");
        // setOnClickListener replaces any listener the view already had, so a second bindClick
        // call drops the first binding.
        $this$bindClick.setOnClickListener(new ActionClickListener(action, 10, onClick));
    }

    // from CoinsScreenKt.6
    public static final void StyledText(String text, Modifier modifier, long fontSize, long color, FontWeight fontWeight, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        Z.s_2 $composer2 = Z.s_2.of($composer);
        $composer2.a0(784806037);
        int $dirty2;
        // Five slots: text in bits 1-3, modifier 4-6, fontSize 7-9, color 10-12 and fontWeight
        // 13-15; each is compared only when the caller left its slot at zero.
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
        // Drawing happens unless dirty & 46811 (0xB6DB) equals 9362 (0x2492), the false-result bit
        // in all five slots with bit 0 clear, and E() is also true.
        if (($dirty2 & 46811) != 9362 || !$composer2.E()) {
            // TextComposable.text takes color before fontSize, so their flags swap places:
            // fontSize moves from bits 7-9 to 10-12 through shifted, color from 10-12 to 7-9
            // through >> 3, and fontWeight from 13-15 to 16-18.
            int shifted = $dirty2 << 3;
            TextComposable.text(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    ($dirty2 & 14) | ($dirty2 & 112) | (($dirty2 >> 3) & 896) | (shifted & 7168) | (shifted & 458752), 0, 131024);
        } else {
            $composer2.T();
        }
        E0_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // The lambda is built on the skip path as well, always with the caller's original
            // $changed.
            endRestartGroup.d = new StyledTextUpdateLambda(text, modifier, fontSize, color, fontWeight, $changed);
        }
    }

    // from CoinsScreenKt.2
    public static final void LabelWithAction(final int changed, final int defaults, Composer composer, Modifier modifier, String label, Function0 action) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(741101814);
        int dirty;
        // The flag slots follow the order modifier, label, action, even though changed and
        // defaults come first in the Java signature.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        // A defaulted action puts 384 into its slot; the parameter itself is replaced only on the
        // drawing path below.
        int actionDefault = defaults & 4;
        Function0 actionArgument;
        if (actionDefault != 0) {
            dirty |= 384;
            actionArgument = action;
        } else if ((changed & 896) == 0) {
            actionArgument = action;
            dirty |= composerImpl.changedInstance(action) ? 256 : 128;
        } else {
            actionArgument = action;
        }
        Function0 resolvedAction;
        // 731 (0x2DB) with 146 means the false-result bit in all three slots with bit 0 clear, and
        // getSkipping() must also be true.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedAction = actionArgument;
        } else {
            // NoOpCallback.INSTANCE stands in for a defaulted action.
            Function0 currentAction = actionDefault != 0 ? NoOpCallback.INSTANCE : actionArgument;
            Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = G.X_2.a(Arrangements.START, alignment, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeSlotTableCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierWrapModifier = u9.b_2.c0(composerImpl, modifier);
            Function0 constructor = ComposeNodeKeys.Constructor;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(composerImpl, measurePolicy, ComposeNodeKeys.MeasurePolicy);
            MathUtils.set(composerImpl, composeSlotTableCurrentCompositionLocalMap, ComposeNodeKeys.ResolvedCompositionLocals);
            Function2 setCompoundKeyHash = ComposeNodeKeys.SetCompoundKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                s2.b_2.n(keyHash, composerImpl, keyHash, setCompoundKeyHash);
            }
            MathUtils.set(composerImpl, composeModifierWrapModifier, ComposeNodeKeys.SetModifier);
            long fontSize = u9.b_2.P(18);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // dirty >> 3 & 14 moves label's flags from bits 4-6 to bits 1-3, Text's first slot;
            // 200064 supplies the flags for the fixed colour, size and weight.
            TextComposable.Text(label, null, ColorConstants.PRIMARY, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 14 | 200064, 0, 131026);
            b_2.d(RowLayoutHelper.scopeOf(ModifierCompanion.INSTANCE), composerImpl);
            composerImpl.startReplaceableGroup(778629044);
            // The ActionLambda is rebuilt only when action's slot reads 256, the value set when
            // changedInstance reported a change, or the remembered value is empty.
            int invalid = (dirty & 896) == 256 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (invalid == 0 && objRememberedValue != Composer.Companion.getEmpty()) {
                resolvedAction = currentAction;
            } else {
                // resolvedAction is assigned on both branches so the lambda at the end receives
                // the action actually used.
                objRememberedValue = new ActionLambda(25, resolvedAction = currentAction);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composerImpl.r(false);
            // The close button's icon comes from ComposableSingletons.closeButton, and its click
            // is the cached ActionLambda.
            androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableSingletons.closeButton, composerImpl, 196608, 30);
            composerImpl.r(true);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // On the skip path resolvedAction is the argument as passed, even when the action was
            // defaulted.
            scopeUpdateScopeEndRestartGroup.updateScope(new LabelWithActionBlock(modifier, label, resolvedAction, changed, defaults, 1));
        }
    }

    // from CoinsScreenKt.5
  public static final void CoinExchangeRow(Function0 coinExchangeClick,
      Coins coins, Composer _composer, int $changed) {
    // Only coinExchangeClick is null-checked; coins may be null and every value read from it has a
    // fallback.
    eg.c_2.E(coinExchangeClick, "coinExchangeClick");
    Z.s_2 composer = Z.s_2.of(_composer);
    composer.a0(1906873640);

    // The text is currency, price, " (", whatever h0_2.n appends, the total coins and " )"; with
    // currency "USD", price "1.99" and total "100" the plain parts read "USD1.99 (" and "100 )".
    AnnotatedString.Builder coinRate = new AnnotatedString.Builder();
    // A null coins or a null field adds nothing to the text, so with nothing known only " (" and "
    // )" remain besides h0_2.n's part.
    String currency = (coins != null) ? coins.getCoinCurrency() : null;
    if (currency == null) currency = "";
    coinRate.append(currency);
    String price = (coins != null) ? coins.getCoinPrice() : null;
    if (price == null) price = "";
    coinRate.append(price);
    coinRate.append(" (");
    h0_2.n(coinRate);
    String totalCoins = (coins != null) ? coins.getTotalCoins() : null;
    coinRate.append(totalCoins != null ? totalCoins : "");
    coinRate.append(" )");
    AnnotatedString totalAnnotated = coinRate.toAnnotatedString();
    // The inline entry is 14 by 14 and drawn by ComposableSingletons.iconOutlined.
    InlineTextContent coinIcon = new InlineTextContent(O.h0_2.placeholder(u9.b_2.P(14), u9.b_2.P(14)),
        (kotlin.jvm.functions.Function3) ComposableSingletons.iconOutlined);
    // The map has one entry, keyed "imageId", the key styledText receives with the inline content.
    Map totalInlineContent = G_2.v0(new kotlin.Pair("imageId", coinIcon));

    Modifier companion = Modifier.Companion;
    Modifier bg = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
    float horizontalPadding = 16;
    Modifier innerRow = androidx.compose.foundation.layout.b_2.q(bg, horizontalPadding, 8,
        horizontalPadding, 0.0F, 8);
    long borderColor = Wc.a_2.x(2131099690, composer);
    RoundedCornerShape cornerRadius = N.f_2.a;
    // The border uses a shape with all four corners 10, and the background is drawn after it with
    // colour resource 2131100678.
    CornerSize corner = N.f_2.d(10);
    Modifier styled = androidx.compose.foundation.a_2.e(
        androidx.compose.foundation.a_2.g(innerRow, 1, borderColor,
            new RoundedCornerShape(corner, corner, corner, corner)),
        Wc.a_2.x(2131100678, composer), U.a);

    Alignment.Vertical alignment = l0.b_2.Z;
    Arrangement.Horizontal arrangement = G.j_2.a;
    // The outer row uses G.j_2.a and vertical alignment l0.b_2.Z for both the text column and the
    // icon column.
    MeasurePolicy rowPolicy = X_2.a(arrangement, alignment, composer, 48);
    int localGroup = composer.P;
    CompositionLocalMap localSlots = composer.n();
    Modifier wrapped = u9.b_2.c0(composer, styled);
    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
    Function0 factory = J0.k_2.b;
    // The applier test is done once and reused for the text column, the rate row and the icon
    // column.
    boolean hasSlot = composer.a instanceof Applier;
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    Function2 setMeasurePolicy = J0.k_2.e;
    G_2.O0(composer, rowPolicy, setMeasurePolicy);
    Function2 setLocals = J0.k_2.d;
    G_2.O0(composer, localSlots, setLocals);
    Function2 setKeyHash = J0.k_2.f;
    if (composer.O || !eg.c_2.v(composer.O(), localGroup)) {
      s2.b_2.n(localGroup, composer, localGroup, setKeyHash);
    }
    Function2 setModifier = J0.k_2.c;
    G_2.O0(composer, wrapped, setModifier);

    // Text column taking the remaining row width
    Modifier rowFill = a0_2.a(companion);
    Arrangement.Vertical rowArrangement = G.j_2.c;
    Alignment.Horizontal columnAlignment = l0.b_2.b0;
    MeasurePolicy columnPolicy = G.t_2.a(rowArrangement, columnAlignment, composer, 0);
    int innerGroup = composer.P;
    CompositionLocalMap innerSlots = composer.n();
    Modifier innerFill = u9.b_2.c0(composer, rowFill);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, columnPolicy, setMeasurePolicy);
    G_2.O0(composer, innerSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), innerGroup)) {
      s2.b_2.n(innerGroup, composer, innerGroup, setKeyHash);
    }
    G_2.O0(composer, innerFill, setModifier);
    float padding = 15;
    Modifier titlePadding = androidx.compose.foundation.layout.b_2.q(companion, padding, padding,
        0.0F, 0.0F, 12);
    long titleSize = u9.b_2.P(18);
    long textColor = Wc.a_2.x(2131099690, composer);
    FontWeight fontWeight = FontWeight.Companion.getNormal();
    // 25014 leaves only the colour slot for StyledText to compare, as in CoinScreen's heading.
    StyledText("Exchange", titlePadding, titleSize, textColor, fontWeight, composer, 25014);

    // Rate row
    Modifier rateWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
    float rateTop = 5;
    Modifier ratePadding = androidx.compose.foundation.layout.b_2.q(rateWidth, padding, rateTop,
        0.0F, padding, 4);
    // The rate row reuses the outer row's arrangement and alignment, with 15 at the start and
    // bottom and 5 at the top.
    MeasurePolicy ratePolicy = X_2.a(arrangement, alignment, composer, 48);
    int rateGroup = composer.P;
    CompositionLocalMap rateSlots = composer.n();
    Modifier rateModifier = u9.b_2.c0(composer, ratePadding);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, ratePolicy, setMeasurePolicy);
    G_2.O0(composer, rateSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), rateGroup)) {
      s2.b_2.n(rateGroup, composer, rateGroup, setKeyHash);
    }
    G_2.O0(composer, rateModifier, setModifier);
    // fontWeight is still the Normal weight taken for the title, so both parts of the rate line
    // share it.
    StyledText("From LIVE rewards:", companion, u9.b_2.P(16),
        Wc.a_2.x(2131099690, composer), fontWeight, composer, 25014);
    // 200064 (0x30D80) leaves text's slot at zero, so styledText's caller flags ask for the
    // annotated text to be compared.
    styledText(totalAnnotated, totalInlineContent,
        androidx.compose.foundation.layout.b_2.q(companion, rateTop, 0.0F, 0.0F, 0.0F, 14),
        u9.b_2.P(16), Wc.a_2.x(2131099690, composer), fontWeight, composer, 200064);
    composer.r(true);
    composer.r(true);

    // Exchange icon column
    MeasurePolicy iconColumnPolicy = G.t_2.a(rowArrangement, columnAlignment, composer, 0);
    int iconGroup = composer.P;
    CompositionLocalMap iconSlots = composer.n();
    Modifier iconColumnModifier = u9.b_2.c0(composer, companion);
    if (!hasSlot) {
      Wc.a_2.a0();
      throw null;
    }
    composer.c0();
    if (composer.O) {
      composer.m(factory);
    } else {
      composer.l0();
    }
    G_2.O0(composer, iconColumnPolicy, setMeasurePolicy);
    G_2.O0(composer, iconSlots, setLocals);
    if (composer.O || !eg.c_2.v(composer.O(), iconGroup)) {
      s2.b_2.n(iconGroup, composer, iconGroup, setKeyHash);
    }
    G_2.O0(composer, iconColumnModifier, setModifier);
    Modifier iconModifier = androidx.compose.foundation.layout.c_2.e(
        androidx.compose.foundation.layout.c_2.n(
            androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 0.0F, padding, 0.0F, 11), 9),
        horizontalPadding);
    composer.Y(1174774365);
    // The click wrapper is rebuilt only when coinExchangeClick is flagged or found changed, or the
    // slot holds Z.n_2.x; otherwise the cached W.RememberedClickLambda is reused.
    int clickChanged = ($changed & 0xe ^ 6) > 4 && composer.g(coinExchangeClick)
        || ($changed & 6) == 4 ? 1 : 0;
    // The test above works out as follows: with coinExchangeClick's slot at 4 the second half is
    // true; at 0 or 8 the g() comparison decides; at 2 or 6 the cached lambda is kept unless the
    // value equals Z.n_2.x.
    Object cached = composer.O();
    if (clickChanged != 0 || cached == Z.n_2.x) {
      cached = new W.RememberedClickLambda(23, coinExchangeClick);
      composer.i0(cached);
    }
    Function0 onIconClick = (Function0) cached;
    composer.r(false);
    // The icon is made clickable with the cached wrapper, so a tap runs coinExchangeClick.
    Modifier clickableIcon = androidx.compose.foundation.a_2.l(iconModifier, false, null, onIconClick, 7);
    androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232557, composer, 0), "Back", clickableIcon,
        null, null, 0.0F, null, composer, 56, 120);
    composer.r(true);
    composer.r(true);
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      // B0_2 kind 14 holds coinExchangeClick, coins and the original $changed.
      updateScope.d = new B0_2(coinExchangeClick, coins, $changed, 14);
    }
  }

    // from CoinsScreenKt.5
  public static final void CoinBalance(int changed, Composer _composer, String balance) {
    // Only balance has a slot in the flag word.
    eg.c_2.E(balance, "balance");
    Z.s_2 composer = Z.s_2.of(_composer);
    String str = balance;
    composer.a0(-2047785092);
    int n = changed;
    // A caller that leaves the slot at zero gets g(str) compared: 4 when changed, 2 when not.
    if ((changed & 0xE) == 0) {
      n |= composer.g(str) ? 4 : 2;
    }
    // 0xB covers bit 0 as well as the slot, so a caller that sets bit 0 always redraws even when
    // the balance is unchanged.
    if ((n & 0xB) == 2 && composer.E()) {
      composer.T();
    } else {
      // The text is whatever h0_2.n appends followed by the formatted balance.
      AnnotatedString.Builder balanceBuilder = new AnnotatedString.Builder();
      h0_2.n(balanceBuilder);
      balanceBuilder.append(str);
      AnnotatedString balanceText = balanceBuilder.toAnnotatedString();
      // The balance's inline entry is 25 by 25 and drawn by ComposableSingletons.iconPlain, larger
      // than the 14 used in the exchange row.
      InlineTextContent coinIcon = new InlineTextContent(O.h0_2.placeholder(u9.b_2.P(25), u9.b_2.P(25)),
          (kotlin.jvm.functions.Function3) ComposableSingletons.iconPlain);
      Map balanceContent = G_2.v0(new kotlin.Pair("imageId", coinIcon));
      Modifier companion = Modifier.Companion;
      Modifier bg = androidx.compose.foundation.layout.b_2.m(
          androidx.compose.foundation.a_2.e(
              androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
              Wc.a_2.x(2131100678, composer), U.a),
          16);
      long borderColor = Wc.a_2.x(2131099690, composer);
      RoundedCornerShape cornerRadius2 = N.f_2.a;
      CornerSize corner2 = N.f_2.d(10);
      // The card uses the same 1-wide border, colour and 10-corner shape as the exchange row,
      // applied over a full-width padded background.
      Modifier chipCard = androidx.compose.foundation.a_2.g(bg, 1, borderColor,
          new RoundedCornerShape(corner2, corner2, corner2, corner2));
      MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
      int localGroup = composer.P;
      CompositionLocalMap localSlots = composer.n();
      Modifier innerMod = u9.b_2.c0(composer, chipCard);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      Function0 factory = J0.k_2.b;
      if (!(composer.a instanceof Applier)) {
        Wc.a_2.a0();
        throw null;
      }
      composer.c0();
      if (composer.O) {
        composer.m(factory);
      } else {
        composer.l0();
      }
      G_2.O0(composer, columnPolicy, J0.k_2.e);
      G_2.O0(composer, localSlots, J0.k_2.d);
      Function2 setKeyHash = J0.k_2.f;
      if (composer.O || !eg.c_2.v(composer.O(), localGroup)) {
        s2.b_2.n(localGroup, composer, localGroup, setKeyHash);
      }
      G_2.O0(composer, innerMod, J0.k_2.c);
      float padding = 15;
      // The title is size 18 in Normal weight and the balance size 35 in Bold, both in colour
      // resource 2131099690.
      StyledText("Coin balance",
          androidx.compose.foundation.layout.b_2.q(companion, padding, padding, 0.0F, 5, 4),
          u9.b_2.P(18), Wc.a_2.x(2131099690, composer), FontWeight.Companion.getNormal(), composer, 25014);
      styledText(balanceText, balanceContent,
          androidx.compose.foundation.layout.b_2.q(companion, padding, 2, 0.0F, padding, 4),
          u9.b_2.P(35), Wc.a_2.x(2131099690, composer), FontWeight.Companion.getBold(), composer, 200064);
      composer.r(true);
    }
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      // str holds the same string as balance; the lambda keeps the original changed value.
      updateScope.d = new CoinBalanceBlock(str, changed, 0);
    }
  }

    // from CoinsScreenKt.5
  public static final void TextActionButton(int changed, int defaults, Composer _composer,
      Modifier modifier, String text, Function0 onClick) {
    // modifier and text are null-checked even though defaults can mark them; onClick is not
    // checked.
    eg.c_2.E(modifier, "modifier");
    eg.c_2.E(text, "text");
    Z.s_2 composer = Z.s_2.of(_composer);
    composer.a0(-1307504350);
    int n = changed;
    // Slots: modifier in bits 1-3, text 4-6, onClick 7-9; defaults bits 1, 2 and 4 mark each as
    // defaulted.
    if ((defaults & 1) != 0) {
      n |= 6;
    } else if ((changed & 0xE) == 0) {
      n |= composer.g(modifier) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      n |= 0x30;
    } else if ((changed & 0x70) == 0) {
      n |= composer.g(text) ? 0x20 : 0x10;
    }
    if ((defaults & 4) != 0) {
      n |= 0x180;
    } else if ((changed & 0x380) == 0) {
      n |= composer.i(onClick) ? 0x100 : 128;
    }
    int mask = n;
    // 0x2DB with 146 is the three-slot skip test, with bit 0 included in the mask.
    if ((n & 0x2DB) == 146 && composer.E()) {
      composer.T();
    } else {
      // Only onClick has a fallback, NoOpHandlers.noOp; modifier and text are used as passed
      // whatever the default bits say.
      Function0 buttonAction = (defaults & 4) != 0 ? NoOpHandlers.noOp : onClick;
      RoundedCornerShape buttonShape = N.f_2.a(10);
      androidx.compose.foundation.BorderStroke buttonBorder = androidx.compose.foundation.a_2.a(
          Wc.a_2.x(2131099707, composer), 1);
      androidx.compose.material3.ButtonDefaults contentPadding = W.C_2.a;
      androidx.compose.material3.ButtonColors buttonColors = W.C_2.a(
          Wc.a_2.x(2131099707, composer), 0L, 0L, 0L, composer, 14);
      composer.Y(482871616);
      // The click wrapper is rebuilt when onClick's slot reads 0x100 or the cached value equals
      // Z.n_2.x.
      int clickChanged = ((mask & 0x380) == 0x100) ? 1 : 0;
      Object cached = composer.O();
      Function0 resolvedClick;
      if (clickChanged != 0 || cached == Z.n_2.x) {
        resolvedClick = buttonAction;
        cached = new W.RememberedClickLambda(24, resolvedClick);
        composer.i0(cached);
      } else {
        resolvedClick = buttonAction;
      }
      Function0 capturedClick = (Function0) cached;
      composer.r(false);
      String str = text;
      // ((mask << 3) & 0x70) moves modifier's flags from bits 1-3 to bits 4-6, the slot of
      // s.b_2.f's second argument, which is the modifier.
      s.b_2.f(capturedClick, modifier, false, buttonShape, buttonColors, null,
          buttonBorder, null, null,
          h0.b_2.c(142165810, new TextActionLabel(str, 0), composer),
          composer, ((mask << 3) & 0x70) | 0x30000000, 0x1A4);
      // onClick is replaced by the resolved action so the lambda below gets it; on the skip path
      // it keeps the caller's value.
      onClick = resolvedClick;
    }
    E0_2 updateScope = composer.u();
    if (updateScope != null) {
      updateScope.d = new TextActionButtonBlock(modifier, text, onClick, changed, defaults, 0);
    }
  }

    // from CoinsScreenKt.7
    public static final void RechargeCoinList(Coins coins, int changed, Function1 onRechargeClick, Composer composer, int changed2, int changed3) {
        // The second argument, named changed, is not a flag word: CoinScreen passes the selected
        // index there and it goes on as CoinRechargeGrid's first argument.
        Z.s_2 impl = Z.s_2.of(composer);
        impl.a0(1098747289);
        Function1 onClick;
        // changed3 bit 4 replaces the handler with IgnoreRechargeClick.Instance.
        if ((changed3 & 4) != 0) {
            onClick = IgnoreRechargeClick.Instance;
        } else {
            onClick = onRechargeClick;
        }
        List rechargeCoinList;
        // A null coins, or a null recharge list, falls back to kotlin.collections.EmptyList.INSTANCE so the grid is never given
        // null.
        if (coins == null || (rechargeCoinList = coins.getRechargeCoinList()) == null) {
            rechargeCoinList = kotlin.collections.CollectionsKt.emptyList();
        }
        // A fixed three-column grid; with the empty list it still composes, only without tiles.
        Nf.a_2.b(new GridCells.Fixed(3), androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.g(Modifier.Companion, 200, 0.0F, 2), 11), null, null, false, null, null, null, false, new CoinRechargeGrid(changed, 0, rechargeCoinList, onClick), impl, 48, 508);
        E0_2 scope = impl.u();
        if (scope != null) {
            // coins is stored as passed, possibly null, not the fallback list, while onClick is
            // the resolved handler.
            scope.d = new CoinsContent(coins, changed, onClick, changed2, changed3, 0);
        }
    }

    // from CoinsScreenKt.4
	public static final void styledText(AnnotatedString text, Map inlineContent, Modifier modifier, long fontSize, long color, FontWeight fontWeight, Composer composer, int changed) {
		// All four reference arguments are null-checked, inlineContent included.
		eg.c_2.E(text, "text");
		eg.c_2.E(inlineContent, "inlineContent");
		eg.c_2.E(modifier, "modifier");
		eg.c_2.E(fontWeight, "fontWeight");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(-1379337431);
		// The flags are regrouped for w2_2.b: text, fontSize and fontWeight keep their bits,
		// modifier moves from 7-9 to 4-6 and color from 13-15 to 7-9; inlineContent's slot is not
		// carried over, and the second word is the constant 0x40000.
		w2_2.b(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, null, composerImpl,
			(changed & 0xe) | ((changed >> 3) & 0x70) | ((changed >> 6) & 0x380) | (changed & 0x1c00) | (changed & 0x70000),
			0x40000, 229328);
		E0_2 scope = composerImpl.u();
		if (scope != null) {
			// There is no skip check here, so the text is drawn on every pass.
			scope.d = new StyledTextRestartLambda(text, inlineContent, modifier, fontSize, color, fontWeight, changed, 0);
		}
	}

    // from CoinsScreenKt.2
    public static final void CoinPriceCard(final String coin, final String currency, final String coinPrice, final int position, final boolean selected, Function1 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(coin, "coin");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(1081912100);
        int dirty;
        // Six slots: coin, currency, coinPrice, position, selected and onClick, in bits 1-3 up to
        // bits 16-18.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(coin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(currency) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(coinPrice) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(position) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        Function1 clickHandler;
        if (onClickDefault != 0) {
            dirty |= 196608;
            clickHandler = onClick;
        } else if ((changed & 458752) == 0) {
            clickHandler = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        } else {
            clickHandler = onClick;
        }
        // 374491 (0x5B6DB) with 74898 (0x12492) is the false-result bit in all six slots with bit
        // 0 clear.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A defaulted onClick becomes IntNoOp.INSTANCE, only on the drawing path.
            if (onClickDefault != 0) {
                clickHandler = IntNoOp.INSTANCE;
            }
            int backgroundColorId;
            // Selected and unselected cards read different background resources, each in its own
            // replaceable group so the two branches keep separate group keys.
            if (selected) {
                composerImpl.startReplaceableGroup(-61809143);
                backgroundColorId = 2131099708;
            } else {
                composerImpl.startReplaceableGroup(-61807869);
                backgroundColorId = 2131100678;
            }
            long backgroundColor = ColorResources.colorResource(backgroundColorId, composerImpl);
            composerImpl.r(false);
            long borderColor;
            // The border colour follows the same split, in two more groups.
            if (selected) {
                composerImpl.startReplaceableGroup(-61805529);
                borderColor = ColorResources.colorResource(2131099707, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(-61804317);
                borderColor = ColorResources.colorResource(2131099690, composerImpl);
            }
            composerImpl.r(false);
            // The coin line is whatever h0_2.n appends followed by coin, with an 18 by 18 entry
            // keyed "imageId" drawn by iconFilled.
            AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
            O.h0_2.n(textBuilder);
            textBuilder.append(coin);
            AnnotatedString annotatedString = textBuilder.toAnnotatedString();
            InlineTextContent inlineContent = new InlineTextContent(O.h0_2.placeholder(u9.b_2.P(18), u9.b_2.P(18)), (kotlin.jvm.functions.Function3) ComposableSingletons.iconFilled);
            Map inlineContentMap = G_2.v0(new Pair("imageId", inlineContent));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The MutableInteractionSource is created once and kept, so the same source feeds the
            // click handling on every pass.
            composerImpl.startReplaceableGroup(-61785074);
            Object rememberedSource = composerImpl.rememberedValue();
                        if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composerImpl.r(false);
            // The ripple comes from RippleFactory.defaultRipple() and is paired with the
            // remembered interaction source.
            Indication indication = RippleFactory.defaultRipple();
            composerImpl.startReplaceableGroup(-61782732);
            // ItemClickAction is rebuilt when position's slot reads 2048 or onClick's reads
            // 131072, that is when either was reported changed; it captures position and
            // clickHandler.
            int invalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            Object rememberedAction = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedAction == Composer.Companion.getEmpty()) {
                rememberedAction = new ItemClickAction(position, 0, clickHandler);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function0 function0 = (Function0) rememberedAction;
            composerImpl.r(false);
            // The click handling is applied first in the chain, then size, padding, border and
            // background, so the whole card area responds to taps.
            Modifier composeModifierM = b_2.m(c_2.e(c_2.n(a_2.k(modifierCompanion, interactionSource, indication, false, null, function0, 28), 120), 85), 5);
            float cornerRadius = 10;
            Modifier composeModifierE = a_2.e(a_2.g(composeModifierM, 1, borderColor, N.f_2.a(cornerRadius)), backgroundColor, N.f_2.a(cornerRadius));
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = G.t_2.a(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeSlotTableCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierWrapModifier = u9.b_2.c0(composerImpl, composeModifierE);
            Function0 constructor = ComposeNodeKeys.Constructor;
            // Node emission needs a Applier. If invalidComposition ever returns, throw null
            // raises a NullPointerException, so this path never continues.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(composerImpl, measurePolicy, ComposeNodeKeys.MeasurePolicy);
            MathUtils.set(composerImpl, composeSlotTableCurrentCompositionLocalMap, ComposeNodeKeys.ResolvedCompositionLocals);
            Function2 setCompoundKeyHash = ComposeNodeKeys.SetCompoundKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                s2.b_2.n(keyHash, composerImpl, keyHash, setCompoundKeyHash);
            }
            MathUtils.set(composerImpl, composeModifierWrapModifier, ComposeNodeKeys.SetModifier);
            float verticalPadding = 15;
            // The coin line is bold size 20, with 15 above it and 2 below.
            styledText(annotatedString, inlineContentMap, b_2.q(modifierCompanion, 0.0f, verticalPadding, 0.0f, 2, 5), u9.b_2.P(20), ColorResources.colorResource(2131099690, composerImpl), FontWeight.Companion.getBold(), composerImpl, 200064);
            // The second line, size 14 in Medium weight, shows currency and coinPrice joined
            // through s4_2.l with a space between them.
            StyledText(s4_2.l(currency, " ", coinPrice), b_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, verticalPadding, 7), u9.b_2.P(14), ColorResources.colorResource(2131099753, composerImpl), FontWeight.Companion.getMedium(), composerImpl, 25008);
            composerImpl.r(true);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda gets clickHandler, which is IntNoOp.INSTANCE on a pass where onClick was
            // defaulted.
            scopeUpdateScopeEndRestartGroup.updateScope(new DualModeComposable(coin, currency, coinPrice, position, selected, clickHandler, changed, defaults));
        }
    }

    // from CoinsScreenKt.java
    public static final void OtpVerifyScreen(OtpVerifyViewModel viewModel, boolean showTopBar, Function0 onBackClick,
                                             Composer composer, int changed, int defaults) {
        int dirty;
        Function0 backAction;
        boolean topBarShown;
        OtpVerifyViewModel otpVerifyViewModel;
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(160445134);
        // viewModel is never compared: a passed model leaves its slot as sent, a defaulted one
        // adds 2.
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // showTopBar is compared with h(), onBackClick with i().
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(showTopBar) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            backAction = onBackClick;
        } else if ((changed & 896) == 0) {
            backAction = onBackClick;
            dirty |= composerImpl.i(backAction) ? 256 : 128;
        } else {
            backAction = onBackClick;
        }
        // The drawing path runs unless viewModel was defaulted, dirty & 731 equals 146 and E()
        // returns true.
        if (viewModelDefault != 1 || (dirty & 731) != 146 || !composerImpl.E()) {
            composerImpl.V();
            // Defaults are applied when bit 0 of changed is clear or C() returns true; otherwise
            // T() runs and the passed values are used as they are.
            if ((changed & 1) == 0 || composerImpl.C()) {
                if (viewModelDefault != 0) {
                    composerImpl.Z(1890788296);
                    androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                    // With no owner in LocalViewModelStoreOwner the screen throws
                    // IllegalStateException instead of drawing.
                    if (storeOwner == null) {
                        throw new IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory = Nf.a_2.D(storeOwner, composerImpl);
                    composerImpl.Z(1729797275);
                    // Owners with a default factory supply their own creation extras; others get
                    // CreationExtras.Empty.
                    androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    androidx.lifecycle.ViewModel created = s.a_2.i0(OtpVerifyViewModel.class, storeOwner, factory, extras, composerImpl);
                    composerImpl.r(false);
                    composerImpl.r(false);
                    otpVerifyViewModel = (OtpVerifyViewModel) created;
                    // dirty &= -15 clears bits 1-3, the model's slot, once the model was fetched
                    // rather than passed.
                    dirty &= -15;
                } else {
                    otpVerifyViewModel = viewModel;
                }
                // A defaulted showTopBar is false, so the top bar is hidden unless the caller asks
                // for it.
                if ((defaults & 2) != 0) {
                    topBarShown = false;
                } else {
                    topBarShown = showTopBar;
                }
                // A defaulted back action becomes otp.DefaultBackAction.INSTANCE.
                if ((defaults & 4) != 0) {
                    backAction = otp.DefaultBackAction.INSTANCE;
                }
            } else {
                // This branch also clears the model's slot when it was defaulted, though the
                // passed model is kept.
                composerImpl.T();
                if (viewModelDefault != 0) {
                    otpVerifyViewModel = viewModel;
                    dirty &= -15;
                } else {
                    otpVerifyViewModel = viewModel;
                }
                topBarShown = showTopBar;
            }
            composerImpl.s();
            // successAction wraps the model with kind 1 and is invoked from both result checks
            // below.
            otp.OtpScreenAction successAction = new otp.OtpScreenAction(otpVerifyViewModel, 1);
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.Y(274958878);
            Object rememberedText = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            // The typed code starts empty and lives in a remembered MutableState; the field's
            // change lambda J.x_2 captures the model and this state.
            if (rememberedText == empty) {
                rememberedText = Wc.a_2.j0("", x1_2.a);
                composerImpl.i0(rememberedText);
            }
            androidx.compose.runtime.MutableState otpText = (androidx.compose.runtime.MutableState) rememberedText;
            composerImpl.r(false);
            // resendResult collects getResults() and verifyResult collects getEvents(), both
            // starting from an OtpVerifyUiState(15, null, null, false).
            androidx.compose.runtime.State resendResult = androidx.compose.runtime.SnapshotStateKt.collectAsState(otpVerifyViewModel.getResults(),
                    new OtpVerifyUiState(15, null, null, false), null, composerImpl, 8, 2);
            OtpVerifyUiState initialState = new OtpVerifyUiState(15, null, null, false);
            androidx.compose.runtime.State verifyResult = androidx.compose.runtime.SnapshotStateKt.collectAsState(otpVerifyViewModel.getEvents(), initialState, null, composerImpl, 8, 2);
            Modifier modifier = Modifier.Companion;
            Modifier rootModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1.0f),
                    Wc.a_2.x(2131100678, composerImpl), U.a);
            Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            MeasurePolicy columnPolicy = G.t_2.a(G.j_2.c, horizontalAlignment, composerImpl, 48);
            int columnHash = composerImpl.P;
            CompositionLocalMap columnLocals = composerImpl.n();
            Modifier columnModifier = u9.b_2.c0(composerImpl, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, columnPolicy, J0.k_2.e);
            G_2.O0(composerImpl, columnLocals, J0.k_2.d);
            Function2 setHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), columnHash)) {
                s2.b_2.n(columnHash, composerImpl, columnHash, setHash);
            }
            G_2.O0(composerImpl, columnModifier, J0.k_2.c);
            // The verify state is checked first: while isLoading is true ProgressOverlay is drawn
            // over the column.
            OtpVerifyUiState verifyValue = (OtpVerifyUiState) verifyResult.getValue();
            composerImpl.Y(1801105861);
            if (verifyValue != null) {
                composerImpl.Y(1801106502);
                if (verifyValue.isLoading) {
                    ProgressOverlay(composerImpl, 0);
                }
                composerImpl.r(false);
                composerImpl.Y(1801109323);
                // When OtpValid equals string resource 2132018081, a short toast with resource
                // 2132018090 is shown and successAction runs, during composition.
                if (eg.c_2.v(verifyValue.OtpValid, E_2.N(2132018081, composerImpl))) {
                    Toast.makeText(context, E_2.N(2132018090, composerImpl), 0).show();
                    successAction.invoke();
                }
                composerImpl.r(false);
            }
            composerImpl.r(false);
            OtpVerifyUiState resendValue = (OtpVerifyUiState) resendResult.getValue();
            composerImpl.Y(1801116199);
            // The resend state follows the same steps, comparing OtpResend instead and showing
            // resource 2132018091.
            if (resendValue != null) {
                composerImpl.Y(1801116838);
                if (resendValue.isLoading) {
                    ProgressOverlay(composerImpl, 0);
                }
                composerImpl.r(false);
                composerImpl.Y(1801119661);
                if (eg.c_2.v(resendValue.OtpResend, E_2.N(2132018081, composerImpl))) {
                    Toast.makeText(context, E_2.N(2132018091, composerImpl), 0).show();
                    successAction.invoke();
                }
                composerImpl.r(false);
            }
            composerImpl.r(false);
            composerImpl.Y(1801126089);
            // The top bar is emitted only when topBarShown is true, as the VERIFY_OTP type.
            if (topBarShown) {
                otp.OtpTopBarType topBarType = otp.OtpTopBarType.VERIFY_OTP;
                composerImpl.Y(1801129745);
                // The back lambda is rebuilt only when onBackClick's slot reads 256 or the cached
                // value equals the sentinel.
                boolean backChanged = (dirty & 896) == 256;
                Object rememberedBack = composerImpl.O();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new callbacks.ActionLambda(24, backAction);
                    composerImpl.i0(rememberedBack);
                }
                composerImpl.r(false);
                s.b_2.e(topBarType, (Function0) rememberedBack, androidx.compose.foundation.layout.b_2.p(modifier, 16, 30, 16, 16), composerImpl, 390);
            }
            composerImpl.r(false);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 40), composerImpl);
            components.AppTexts.StyledText(E_2.N(2132017553, composerImpl), modifier, 5, u9.b_2.P(16), FontWeight.Companion.getBold(), Wc.a_2.x(2131099690, composerImpl), composerImpl, 27696);
            // The description joins two string resources with a newline.
            String description = s4_2.l(E_2.N(2132018234, composerImpl), "\n", E_2.N(2132017544, composerImpl));
            Modifier descriptionModifier = androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 5, 0.0f, 5, 5);
            long fontSize = u9.b_2.P(16);
            components.AppTexts.StyledText(description, descriptionModifier, 3, fontSize, FontWeight.Companion.getNormal(), Wc.a_2.x(2131099753, composerImpl), composerImpl, 27696);
            // defaults 5 sets bits 1 and 4, so OtpTextField falls back to Modifier.Companion and a
            // length of 4.
            OtpTextField(null, (String) otpText.getValue(), 0, new J.x_2(otpVerifyViewModel, 26, otpText), composerImpl, 0, 5);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 20), composerImpl);
            // The last row pairs a plain text with a clickable one in colour resource 2131099707.
            MeasurePolicy rowPolicy = X_2.a(G.j_2.a, l0.b_2.Y, composerImpl, 0);
            int rowHash = composerImpl.P;
            CompositionLocalMap rowLocals = composerImpl.n();
            Modifier rowModifier = u9.b_2.c0(composerImpl, modifier);
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, rowPolicy, J0.k_2.e);
            G_2.O0(composerImpl, rowLocals, J0.k_2.d);
            Function2 setRowHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), rowHash)) {
                s2.b_2.n(rowHash, composerImpl, rowHash, setRowHash);
            }
            G_2.O0(composerImpl, rowModifier, J0.k_2.c);
            components.AppTexts.StyledText(E_2.N(2132018089, composerImpl), modifier, 3, u9.b_2.P(16), FontWeight.Companion.getNormal(), Wc.a_2.x(2131099753, composerImpl), composerImpl, 27696);
            // The clickable text runs OtpScreenAction kind 0 on the same model, against kind 1 for
            // successAction.
            components.AppTexts.StyledText(E_2.N(2132018169, composerImpl), androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.b_2.q(modifier, 5, 0.0f, 0.0f, 0.0f, 14), false, null, new otp.OtpScreenAction(otpVerifyViewModel, 0), 7), 3, u9.b_2.P(16), FontWeight.Companion.getNormal(), Wc.a_2.x(2131099707, composerImpl), composerImpl, 27648);
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            // On the skip path the passed arguments go to the lambda unchanged.
            composerImpl.T();
            otpVerifyViewModel = viewModel;
            topBarShown = showTopBar;
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // ComposableRenderCallback kind 2 gets the resolved model, topBarShown and backAction
            // with the original flags.
            restartScope.d = new ComposableRenderCallback(otpVerifyViewModel, topBarShown, backAction, changed, defaults, 2);
        }
    }

    public static final void OtpTextField(Modifier modifier, String otpText, int otpLength, Function2 onOtpTextChange,
                                           Composer composer, int changed, int defaults) {
        int dirty;
        Modifier fieldModifier;
        // otpText and onOtpTextChange are null-checked; modifier may be null when its default bit
        // is set.
        eg.c_2.E(otpText, "otpText");
        eg.c_2.E(onOtpTextChange, "onOtpTextChange");
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(864591455);
        // Four slots: modifier in bits 1-3, otpText 4-6, otpLength 7-9 and onOtpTextChange 10-12.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            fieldModifier = modifier;
        } else {
            dirty = changed;
            fieldModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composerImpl.g(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(otpText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.e(otpLength) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onOtpTextChange) ? 2048 : 1024;
        }
        // 5851 (0x16DB) with 1170 (0x492) is the false-result bit in all four slots with bit 0
        // clear.
        if ((dirty & 5851) == 1170 && composerImpl.E()) {
            composerImpl.T();
        } else {
            // A defaulted modifier becomes Modifier.Companion.
            if ((defaults & 1) != 0) {
                fieldModifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                // A defaulted length is 4.
                otpLength = 4;
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composerImpl.Y(1665613640);
            boolean lengthChanged = (dirty & 896) == 256;
            boolean textChanged = (dirty & 112) == 32;
            Object rememberedEffect = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            // OtpTextEffect captures otpText and otpLength and is rebuilt when either slot reports
            // a change or the cached value equals the sentinel.
            if (lengthChanged || textChanged || rememberedEffect == empty) {
                rememberedEffect = new otp.OtpTextEffect(otpText, otpLength, null);
                composerImpl.i0(rememberedEffect);
            }
            composerImpl.r(false);
            // The effect is passed to Z.t_2.e with kotlin.Unit as its key, so only the rebuilt
            // lambda object reflects new text or length.
            Z.t_2.e(unit, (Function2) rememberedEffect, composerImpl);
            // The field value puts the cursor at the end of the text: for "12" the range is
            // TextRange(2, 2).
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) app.compose.MangledCalls.construct(androidx.compose.ui.text.input.TextFieldValue.class, new Class<?>[] {String.class, long.class, androidx.compose.ui.text.TextRange.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class}, otpText, androidx.compose.ui.text.TextRangeKt.TextRange(otpText.length(), otpText.length()), null, 4, null);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = (androidx.compose.foundation.text.KeyboardOptions) app.compose.MangledCalls.construct(androidx.compose.foundation.text.KeyboardOptions.class, new Class<?>[] {int.class, Boolean.class, int.class, int.class, androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class}, 0, null, 8, 7, null, null, null, 115, null);
            composerImpl.Y(1665624141);
            boolean callbackChanged = (dirty & 7168) == 2048;
            boolean lengthChangedAgain = (dirty & 896) == 256;
            Object rememberedChange = composerImpl.O();
            // The change lambda captures otpLength and onOtpTextChange and is rebuilt when either
            // was reported changed.
            if (callbackChanged || lengthChangedAgain || rememberedChange == empty) {
                rememberedChange = new W.OtpValueChangeLambda(otpLength, onOtpTextChange, 3);
                composerImpl.i0(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            composerImpl.r(false);
            // (dirty << 6) & 896 moves fieldModifier's flags from bits 1-3 into bits 7-9, the slot
            // of BasicTextField's third argument, the modifier; the decoration is built from
            // otpLength and otpText.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(fieldValue, onValueChange, fieldModifier, false, false, null, keyboardOptions, null, false, 0, 0, null, null, null, null, (kotlin.jvm.functions.Function3) h0.b_2.c(30278421, new otp.OtpDecorationBox(otpLength, otpText), composerImpl), composerImpl, (dirty << 6) & 896 | 0x180000, 196608, 32696);
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // The lambda gets fieldModifier and otpLength after defaults, so a defaulted length
            // arrives as 4.
            restartScope.d = new app.wallet.ui.WalletActionLambda(fieldModifier, otpText, otpLength, onOtpTextChange, changed, defaults);
        }
    }

	public static final void confirmDialog(int title, int message, int buttonText, Function0 onDismissRequest, Function0 onConfirmButtonClick, Composer composer, int changed) {
		eg.c_2.E(onDismissRequest, "onDismissRequest");
		eg.c_2.E(onConfirmButtonClick, "onConfirmButtonClick");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(991890129);
		// Five slots: title, message, buttonText, onDismissRequest and onConfirmButtonClick in
		// bits 1-3 up to 13-15.
		int dirty = changed;
		if ((changed & 0xe) == 0) {
			dirty = composerImpl.e(title) ? 4 | changed : changed | 2;
		}
		if ((changed & 0x70) == 0) {
			dirty |= composerImpl.e(message) ? 32 : 16;
		}
		if ((changed & 0x380) == 0) {
			dirty |= composerImpl.e(buttonText) ? 256 : 128;
		}
		if ((changed & 0x1c00) == 0) {
			dirty |= composerImpl.i(onDismissRequest) ? 2048 : 1024;
		}
		if ((changed & 0xe000) == 0) {
			dirty |= composerImpl.i(onConfirmButtonClick) ? 16384 : 8192;
		}
		// 0xB6DB with 9362 is the five-slot skip test with bit 0 included.
		if ((dirty & 0xb6db) == 9362 && composerImpl.E()) {
			composerImpl.T();
		} else {
			Modifier modifier = androidx.compose.foundation.layout.b_2.m(Modifier.Companion, 20);
			composerImpl.Y(-73963076);
			// The dismiss handler is cached and rebuilt only when onDismissRequest's slot reads
			// 2048.
			boolean changed2 = (dirty & 0x1c00) == 2048;
			Object value = composerImpl.O();
			if (changed2 || value == Z.n_2.x) {
				value = new LazyViewModelFactory(21, onDismissRequest);
				composerImpl.i0(value);
			}
			Function0 dismissHandler = (Function0) value;
			composerImpl.r(false);
			// The confirm content gets buttonText and both callbacks, the dismiss content
			// (ScreenContent kind 2) only onDismissRequest, and the title and message ints go to
			// ScreenComposable kinds 4 and 5.
			s.a_2.b(
				dismissHandler,
				h0.b_2.c(-334283895, new ComposableContent(buttonText, onDismissRequest, onConfirmButtonClick), composerImpl),
				modifier,
				h0.b_2.c(83604807, new ScreenContent(2, onDismissRequest), composerImpl),
				null,
				h0.b_2.c(501493509, new ScreenComposable(title, 4), composerImpl),
				h0.b_2.c(-1437045788, new ScreenComposable(message, 5), composerImpl),
				null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772976, 0, 16272);
		}
		E0_2 scope = composerImpl.u();
		if (scope != null) {
			// LabelLambda stores all five arguments with the original changed value.
			scope.d = new LabelLambda(title, message, buttonText, onDismissRequest, onConfirmButtonClick, changed);
		}
	}

	public static final void deleteAccountScreen(auth.result.ApiResult viewState, androidx.navigation.NavController navController, Function0 onDeleteAccount, Composer composer, int changedFlags) {
		eg.c_2.E(viewState, "viewState");
		eg.c_2.E(navController, "navController");
		eg.c_2.E(onDeleteAccount, "onDeleteAccount");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(-177312015);
		composerImpl.Y(993112089);
		Object value = composerImpl.O();
		Object empty = Z.n_2.x;
		// isSheetVisible starts as false and is handed to the content lambda together with the
		// scroll state and the navigation actions.
		if (value == empty) {
			value = Wc.a_2.j0(Boolean.FALSE, Z.x1_2.a);
			composerImpl.i0(value);
		}
		final androidx.compose.runtime.MutableState isSheetVisible = (androidx.compose.runtime.MutableState) value;
		composerImpl.r(false);
		composerImpl.Y(993114144);
		// NavigationActions is rebuilt whenever navController fails the g() check.
		boolean changed = composerImpl.g(navController);
		Object lambdaHolder = composerImpl.O();
		if (changed || lambdaHolder == empty) {
			lambdaHolder = new app.ui.compose.NavigationActions(navController);
			composerImpl.i0(lambdaHolder);
		}
		final app.ui.compose.NavigationActions navigationActions = (app.ui.compose.NavigationActions) lambdaHolder;
		composerImpl.r(false);
		// The scroll state comes from a_2.o and is passed into the content lambda.
		androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.a_2.o(composerImpl);
		// There is no skip check; the top bar is NavActionLambda kind 11 over navController.
		W.A1_2.a(
			null,
			h0.b_2.c(-2032322899, new app.feed.compose.NavActionLambda(navController, 11), composerImpl),
			null,
			null,
			null,
			0,
			0L,
			0L,
			null,
			h0.b_2.c(1676201026, new app.compose.content.UserLevelSheetLambda(scrollState, onDeleteAccount, viewState, navigationActions, isSheetVisible, 1), composerImpl),
			composerImpl,
			805306416,
			509);
		Z.E0_2 scope = composerImpl.u();
		if (scope != null) {
			// ComposeContentLambda kind 13 stores viewState, navController and onDeleteAccount.
			scope.d = new app.lazy.ComposeContentLambda(changedFlags, 13, viewState, navController, onDeleteAccount);
		}
	}

	public static final void unblockScreen(BlockedUsersViewState viewState, androidx.navigation.NavController navController, Function1 onUnblockClick, Composer composer, int changed) {
		eg.c_2.E(viewState, "viewState");
		eg.c_2.E(navController, "navController");
		eg.c_2.E(onUnblockClick, "onUnblockClick");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(808286190);
		androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.a_2.o(composerImpl);
		// Same scaffold shape as the account screen: NavActionLambda kind 7 for the top bar,
		// GoalsScreenLambda kind 1 with viewState, the scroll state and onUnblockClick for the
		// content.
		W.A1_2.a(
			null,
			h0.b_2.c(903218858, new app.feed.compose.NavActionLambda(navController, 7), composerImpl),
			null,
			null,
			null,
			0,
			0L,
			0L,
			null,
			h0.b_2.c(-449989761, new app.ui.goals.GoalsScreenLambda(viewState, scrollState, onUnblockClick, 1), composerImpl),
			composerImpl,
			805306416,
			509);
		Z.E0_2 scope = composerImpl.u();
		if (scope != null) {
			// Kind 12 here against kind 13 for the account screen.
			scope.d = new app.lazy.ComposeContentLambda(changed, 12, viewState, navController, onUnblockClick);
		}
	}

	public static final void chatScreen(Function1 onScreenChange, Composer composer, int changedFlags) {
		eg.c_2.E(onScreenChange, "onScreenChange");
		Z.s_2 composerImpl = Z.s_2.of(composer);
		composerImpl.a0(1298458538);
		int dirty = changedFlags;
		// A caller that leaves the slot at zero gets onScreenChange compared with i().
		if ((changedFlags & 0xe) == 0) {
			dirty = composerImpl.i(onScreenChange) ? 4 | changedFlags : changedFlags | 2;
		}
		// 0xb with 2 is the one-slot skip test with bit 0 included.
		if ((dirty & 0xb) == 2 && composerImpl.E()) {
			composerImpl.T();
		} else {
			// rememberNavController gets no extra navigators.
			androidx.navigation.NavHostController record = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composerImpl, 0);
			composerImpl.Y(-1027462609);
			// changed is true only when onScreenChange's slot reads 4.
			boolean changed = (dirty & 0xe) == 4;
			Object value = composerImpl.O();
			if (changed || value == Z.n_2.x) {
				// An earlier listener is removed before the new DestinationListener is added, so
				// only one listener forwards destination changes to onScreenChange.
				if (value != Z.n_2.x) {
					record.removeOnDestinationChangedListener((androidx.navigation.NavController.OnDestinationChangedListener) value);
				}
				value = new navigation.DestinationListener(onScreenChange, 0);
				composerImpl.i0(value);
				record.addOnDestinationChangedListener((androidx.navigation.NavController.OnDestinationChangedListener) value);
			}
			androidx.navigation.NavController.OnDestinationChangedListener listener = (androidx.navigation.NavController.OnDestinationChangedListener) value;
			composerImpl.r(false);
			// The start destination is "chat_screen", and NavHostBuilder kind 1 builds the graph
			// over the same controller.
			androidx.navigation.compose.NavHostKt.NavHost(
				record,
				"chat_screen",
				androidx.compose.foundation.a_2.e(Modifier.Companion, Wc.a_2.x(2131100678, composerImpl), app.graphics2.U.a),
				null,
				null,
				null,
				null,
				null,
				null,
				new navigation.NavHostBuilder(record, 1),
				composerImpl, 56, 504);
		}
		Z.E0_2 scope = composerImpl.u();
		if (scope != null) {
			// navigation.ComposableContent kind 0 stores onScreenChange with the original flags.
			scope.d = new navigation.ComposableContent(changedFlags, 0, onScreenChange);
		}
	}

    public static final void EventsSection(Function1 events, Composer composer, int changed) {
        eg.c_2.E(events, "events");
        Z.s_2 impl = Z.s_2.of(composer);
        impl.a0(1926420743);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (impl.i(events) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The one-slot skip test: the false-result bit for events, bit 0 clear and E() true.
        if ((dirty & 0xb) == 2 && impl.E()) {
            impl.T();
        } else {
            Alignment.Horizontal alignment = l0.b_2.c0;
            Arrangement.Vertical arrangement = G.j_2.e;
            Modifier modifierFactory = Modifier.Companion;
            // The outer column is 85 wide and centres its children.
            Modifier outerModifier = androidx.compose.foundation.layout.c_2.n(modifierFactory, 85);
            MeasurePolicy columnPolicy = G.t_2.a(arrangement, alignment, impl, 54);
            int outerCompressed = impl.P;
            CompositionLocalMap outerSlots = impl.n();
            Modifier outerModifier2 = u9.b_2.c0(impl, outerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applierFactory = J0.k_2.b;
            boolean appliedCheck = impl.a instanceof Applier;
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            Function2 setComposeCompose = J0.k_2.e;
            Nh.G_2.O0(impl, columnPolicy, setComposeCompose);
            Function2 setSlots = J0.k_2.d;
            Nh.G_2.O0(impl, outerSlots, setSlots);
            Function2 setCompressed = J0.k_2.f;
            if (impl.O || !eg.c_2.v(impl.O(), outerCompressed)) {
                s2.b_2.n(outerCompressed, impl, outerCompressed, setCompressed);
            }
            Function2 setModifier = J0.k_2.c;
            Nh.G_2.O0(impl, outerModifier2, setModifier);
            // The icon box is clipped, sized 50 and filled with colour resource 2131099868 before
            // being made clickable.
            Modifier borderModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.draw.ClipKt.clip(modifierFactory, N.f_2.a), 50), Wc.a_2.x(2131099868, impl), app.graphics2.U.a);
            impl.Y(71763614);
            // The click wrapper from s4_2.d with kind 2 is rebuilt when events' slot reads 4 or
            // the cached value equals the sentinel.
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object callbackValue = impl.O();
            Function0 onClick = (Function0) (callbackChanged != 0 || callbackValue == Z.n_2.x ? s4_2.d(2, events, impl) : callbackValue);
            impl.r(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.l(borderModifier, false, null, onClick, 7);
            // The box centres its icon with l0.b_2.T.
            MeasurePolicy rowPolicy = G.o_2.e(l0.b_2.T, false);
            int rowCompressed = impl.P;
            CompositionLocalMap rowSlots = impl.n();
            Modifier rowModifier = u9.b_2.c0(impl, clickableModifier);
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            Nh.G_2.O0(impl, rowPolicy, setComposeCompose);
            Nh.G_2.O0(impl, rowSlots, setSlots);
            if (impl.O || !eg.c_2.v(impl.O(), rowCompressed)) {
                s2.b_2.n(rowCompressed, impl, rowCompressed, setCompressed);
            }
            Nh.G_2.O0(impl, rowModifier, setModifier);
            float padding20 = 20;
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(modifierFactory, padding20), padding20);
            long iconTint = s0.w_2.e;
            // The icon is 20 by 20 and tinted with s0.w_2.e.
            W.h0_2.a(Nf.a_2.U0(2131232525, impl, 0), null, iconModifier, iconTint, impl, 3512, 0);
            impl.r(true);
            float padding4 = 4;
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierFactory, padding4), impl);
            String labelText = Fg.E_2.N(2132017797, impl);
            long fontSize = u9.b_2.P(14);
            long labelColor = s0.w_2.d;
            FontWeight labelWeight = FontWeight.Companion.getSemiBold();
            // The label below the icon uses string resource 2132017797 at size 14 in SemiBold.
            w2_2.b(labelText, androidx.compose.foundation.layout.b_2.q(modifierFactory, padding4, 0.0F, 0.0F, 0.0F, 14), labelColor, fontSize, null, labelWeight, null, 0L, null, c1.j_2.a(3), 0L, 2, false, 1, 0, null, null, impl, 200112, 3120, 120272);
            impl.r(true);
        }
        Z.E0_2 scope = impl.u();
        if (scope != null) {
            // Kind 1 here, against kind 0 for the chat screen's lambda.
            scope.d = new navigation.ComposableContent(changed, 1, events);
        }
    }

    public static final void ProgressOverlay(Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(1494228496);
        // changed is tested as a whole: any nonzero value draws, and zero draws unless E() returns
        // true.
        if (changed != 0 || !composerImpl.E()) {
            Modifier modifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Alignment center = l0.b_2.T;
            MeasurePolicy outerPolicy = G.o_2.e(center, false);
            int outerHash = composerImpl.P;
            CompositionLocalMap outerLocals = composerImpl.n();
            Modifier outerModifier = u9.b_2.c0(composerImpl, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, outerPolicy, J0.k_2.e);
            G_2.O0(composerImpl, outerLocals, J0.k_2.d);
            Function2 setHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), outerHash)) {
                s2.b_2.n(outerHash, composerImpl, outerHash, setHash);
            }
            G_2.O0(composerImpl, outerModifier, J0.k_2.c);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner box has a 15-rounded background in colour resource 2131099755 and is
            // centred in the full-size outer box.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.e(modifier, Wc.a_2.x(2131099755, composerImpl), N.f_2.a(15));
            Modifier innerModifierSpec = androidx.compose.foundation.layout.c_2.q(backgroundModifier, center, 2);
            MeasurePolicy innerPolicy = G.o_2.e(l0.b_2.x, false);
            int innerHash = composerImpl.P;
            CompositionLocalMap innerLocals = composerImpl.n();
            Modifier innerModifier = u9.b_2.c0(composerImpl, innerModifierSpec);
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, innerPolicy, J0.k_2.e);
            G_2.O0(composerImpl, innerLocals, J0.k_2.d);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), innerHash)) {
                s2.b_2.n(innerHash, composerImpl, innerHash, setHash);
            }
            G_2.O0(composerImpl, innerModifier, J0.k_2.c);
            long indicatorColor = Wc.a_2.x(2131100568, composerImpl);
            float size = 90;
            // The indicator is 90 by 90 with padding 20, centred through the box scope, in colour
            // resource 2131100568.
            W.r1_2.a(androidx.compose.foundation.layout.b_2.m(boxScope.align(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifier, size), size), center), 20), indicatorColor, 0.0f, 0L, 0, composerImpl, 0, 28);
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.T();
        }
        E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // GroupRestart kind 6 stores only changed.
            restartScope.d = new recompose.GroupRestart(changed, 6);
        }
    }

    // from CoinsScreenKt.3
    public static final void drawCharAt(int index, int changed, Composer composer, String text) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-1463069715);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.e(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        // The two-slot skip test: 91 (0x5B) with 18.
        if ((dirty & 91) == 18 && composerImpl.E()) {
            composerImpl.T();
        } else {
            Modifier modifier = Modifier.Companion;
            long background = Wc.a_2.x(2131100678, composerImpl);
            Shape shape = U.a;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.e(modifier, background, shape);
            MeasurePolicy measurePolicy = G.t_2.a(G.j_2.e, l0.b_2.c0, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            Modifier materialized = u9.b_2.c0(composerImpl, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, measurePolicy, J0.k_2.e);
            G_2.O0(composerImpl, localMap, J0.k_2.d);
            Function2 setCompositeKeyHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKeyHash)) {
                s2.b_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            G_2.O0(composerImpl, materialized, J0.k_2.c);
            // For text "12", index 1 shows "2", index 2 shows an empty cell with isAtEnd true, and
            // index 3 shows an empty cell with isAtEnd false; testing the length first keeps
            // charAt from throwing.
            boolean isAtEnd = text.length() == index;
            String character = (index == text.length() || index > text.length()) ? "" : String.valueOf(text.charAt(index));
            w2_2.b(character, androidx.compose.foundation.layout.b_2.p(modifier, 10, 10, 10, 5), Wc.a_2.x(2131099707, composerImpl), u9.b_2.P(20), null, FontWeight.Companion.getSemiBold(), null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
            Modifier underline = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifier, 50), 1);
            long underlineColor;
            // Both branches read the same colour resource; only their group keys differ.
            if (isAtEnd) {
                composerImpl.Y(-2107910354);
                underlineColor = Wc.a_2.x(2131099690, composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.Y(-2107908402);
                underlineColor = Wc.a_2.x(2131099690, composerImpl);
                composerImpl.r(false);
            }
            // The underline is 50 wide and 1 high.
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.e(underline, underlineColor, shape), composerImpl);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // TextLabel stores index, changed and text.
            scope.d = new app.wallet.ui.TextLabel(index, changed, text);
        }
    }

    // from CoinsScreenKt.5
    // Resolves a document URI from the external storage, downloads or media
    // providers to a file system path.
    public static final String getDocumentFilePath(Context context, Uri uri) {
      // Any URI that is not a document URI gives null at once.
      if (!DocumentsContract.isDocumentUri(context, uri)) {
        return null;
      }
      eg.c_2.E(uri, "<this>");
      if (eg.c_2.v("com.android.externalstorage.documents", uri.getAuthority())) {
        String docId = DocumentsContract.getDocumentId(uri);
        eg.c_2.D(docId, "docId");
        // The document id is split at every ':'; for "primary:Download/a.pdf" the type is
        // "primary" and the path "Download/a.pdf", and an id with more colons uses only the second
        // part.
        String[] parts = (String[]) ((java.util.Collection<?>) kotlin.text.StringsKt.split(docId, new String[]{":"}, false, 0))
            .toArray(new String[0]);
        // An id without a ':' has one part and gives null.
        if (parts.length < 2) {
          return null;
        }
        String type = parts[0];
        String base;
        // "primary", matched without regard to case, maps to the external storage directory
        // followed by "/" and the path.
        if (Mh.l_2.N0("primary", type, true)) {
          base = Environment.getExternalStorageDirectory().toString() + "/" + parts[1];
        } else {
          String path = null;
          // Any other volume is looked up among the app's external media dirs.
          File[] mediaDirs = context.getExternalMediaDirs();
          eg.c_2.D(mediaDirs, "external");
          for (File f : mediaDirs) {
            String dirPath = f.getAbsolutePath();
            eg.c_2.D(dirPath, "f.absolutePath");
            // The first dir for which Mh.l_2.H0(dirPath, type, false) holds supplies the root.
            if (Mh.l_2.H0(dirPath, type, false)) {
              // The root is the dir path up to the index S0 returns for "Android", and the
              // document path is appended to it without an added separator.
              int idx = Mh.l_2.S0(dirPath, "Android", 0, false, 6);
              String root = dirPath.substring(0, idx);
              eg.c_2.D(root, "this as java.lang.String\u2026ing(startIndex, endIndex)");
              // With no matching dir, path stays null and that null is returned.
              path = root + parts[1];
              break;
            }
          }
          base = path;
        }
        return base;
      }
      if (eg.c_2.v("com.android.providers.downloads.documents", uri.getAuthority())) {
        String id = DocumentsContract.getDocumentId(uri);
        // Downloads ids are tried against three content bases in order; the first query that does
        // not throw returns its result, even when that result is null.
        List<String> bases = (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{
            "content://downloads/public_downloads",
            "content://downloads/my_downloads",
            "content://downloads/all_downloads"});
        for (String base : bases) {
          try {
            Uri parsed = Uri.parse(base);
            eg.c_2.D(id, "id");
            // Long.parseLong throws for an id that is not numeric, so such an id fails for all
            // three bases and the method ends with null.
            Uri appended = ContentUris.withAppendedId(parsed, Long.parseLong(id));
            eg.c_2.D(appended, "withAppendedId(\n        \u2026oLong()\n                )");
            Cursor cursor = context.getContentResolver().query(
                appended, new String[]{"_data"}, null, null, null);
            return readDataColumn(cursor);
          } catch (Throwable t) {
            // Each failing base is logged and the next one is tried.
            Log.d("getContentUriFilePath", "Exception path " + base + " " + t);
          }
        }
      } else if (eg.c_2.v("com.android.providers.media.documents", uri.getAuthority())) {
        String docId = DocumentsContract.getDocumentId(uri);
        eg.c_2.D(docId, "docId");
        String[] parts = (String[]) ((java.util.Collection<?>) kotlin.text.StringsKt.split(docId, new String[]{":"}, false, 0))
            .toArray(new String[0]);
        if (parts.length < 2) {
          return null;
        }
        String mediaType = parts[0];
        Uri collection = null;
        // The media types "image", "video" and "audio" pick the matching MediaStore collection,
        // and the row is looked up by _id equal to the second part; any other type gives null.
        if (eg.c_2.v("image", mediaType)) {
          collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (eg.c_2.v("video", mediaType)) {
          collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (eg.c_2.v("audio", mediaType)) {
          collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (collection == null) {
          return null;
        }
        // The cursor goes to readDataColumn, which reads the _data column and returns null when no
        // row matches.
        Cursor cursor = context.getContentResolver().query(
            collection, new String[]{"_data"}, "_id=?",
            new String[]{parts[1]}, null);
        return readDataColumn(cursor);
      }
      return null;
    }

    public static final String getFilePath(Context context, Uri uri) {
      eg.c_2.E(uri, "<this>");
      eg.c_2.E(context, "context");
      String result = null;
      // Uri.EMPTY gives null before the scheme is looked at.
      if (eg.c_2.v(uri, Uri.EMPTY)) {
        return null;
      }
      try {
        String scheme = uri.getScheme();
        if (scheme != null) {
          // The hash test is followed by equals, so only exactly "content" or "file" is handled;
          // any other scheme, or none, gives null.
          int hash = scheme.hashCode();
          if (hash != 3143036) {
            if (hash == 951530617 && scheme.equals("content")) {
              // For content URIs the _data column is tried first.
              Cursor cursor = context.getContentResolver().query(
                  uri, new String[]{"_data"}, null, null, null);
              result = readDataColumn(cursor);
              // When the column yields null, the document-provider lookup is the fallback.
              if (result == null) {
                result = getDocumentFilePath(context, uri);
              }
            }
          } else if (scheme.equals("file")) {
            // file URIs map straight to an absolute path through toFile.
            result = androidx.core.net.UriKt.toFile(uri).getAbsolutePath();
          }
        }
      } catch (SecurityException e) {
        // Only SecurityException is caught and logged, leaving result null; other exceptions
        // propagate to the caller.
        Log.e("getFilePath", "Permissions error", e);
      }
      return result;
    }

    public static final String getDisplayName(Context context, Uri uri) {
      eg.c_2.E(uri, "<this>");
      eg.c_2.E(context, "context");
      String result = null;
      String scheme = uri.getScheme();
      if (scheme != null) {
        int hash = scheme.hashCode();
        if (hash != 3143036) {
          if (hash == 951530617 && scheme.equals("content")) {
            // Only the "title" column is queried; a null cursor, an empty one or a null value
            // gives null.
            Cursor cursor = context.getContentResolver().query(
                uri, new String[]{"title"}, null, null, null);
            if (cursor != null) {
              Cursor c = cursor;
              Throwable error = null;
              try {
                if (c.moveToFirst() && !c.isNull(0)) {
                  result = c.getString(0);
                }
              } catch (Throwable t) {
                error = t;
                throw t;
              } finally {
                // closeFinally closes the cursor on both paths, adding a failure from close to the
                // first error when both occur.
                kotlin.io.CloseableKt.closeFinally(c, error);
              }
            }
          }
        } else if (scheme.equals("file")) {
          // file URIs give the file name without its extension: a path ending in "song.mp3" gives
          // "song".
          result = kotlin.io.FilesKt.getNameWithoutExtension(androidx.core.net.UriKt.toFile(uri));
        }
      }
      return result;
    }

    // Returns {scheme separator, path start, query start, fragment start};
    // the first entry is -1 for an empty string.
    public static int[] parseUriIndices(String uriString) {
      int[] out = new int[4];
      if (TextUtils.isEmpty(uriString)) {
        out[0] = -1;
        return out;
      }
      int end = uriString.length();
      // The fragment marker ends the part that is searched, so '?', '/' and ':' after it are
      // ignored.
      int fragmentSep = uriString.indexOf('#');
      if (fragmentSep != -1) {
        end = fragmentSep;
      }
      // A '?' after the fragment marker, or none at all, puts the query start at the end.
      int querySep = uriString.indexOf('?');
      if (querySep == -1 || querySep > end) {
        querySep = end;
      }
      // The scheme must end before the first '/' or the query, whichever comes first.
      int pathSep = uriString.indexOf('/');
      int schemeLimit = pathSep == -1 || pathSep > querySep ? querySep : pathSep;
      int schemeSep = uriString.indexOf(':');
      // A ':' after that limit is not a scheme separator: "a/b:c" gives -1.
      if (schemeSep > schemeLimit) {
        schemeSep = -1;
      }
      int authorityStart = schemeSep + 2;
      int cursor;
      // Two slashes right after the scheme separator start an authority, and the path begins at
      // the next '/' or at the query; with no scheme the test looks at indices 0 and 1.
      if (authorityStart < querySep && uriString.charAt(schemeSep + 1) == '/'
          && uriString.charAt(authorityStart) == '/') {
        cursor = uriString.indexOf('/', schemeSep + 3);
        if (cursor == -1 || cursor > querySep) {
          cursor = querySep;
        }
      } else {
        // Without an authority the path begins right after the scheme separator, or at 0 when
        // there is no scheme.
        cursor = schemeSep + 1;
      }
      // For an empty string the method returns earlier with only the first entry set to -1 and the
      // rest 0.
      out[0] = schemeSep;
      out[1] = cursor;
      out[2] = querySep;
      out[3] = end;
      return out;
    }

    // The first commit's name for its callers above: getFilePath(Cursor) (from piece .4) under another name.
    private static String readDataColumn(android.database.Cursor cursor) {
        // Passes the cursor on to getFilePath(Cursor), which handles a null cursor.
        return getFilePath(cursor);
    }

    /**
     * Reads the _data column of the first row; a null cursor, no rows, a missing column or a null
     * value give null.
     */
    public static final String getFilePath(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        String string;
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the cursor has no _data column.
                int columnIndex = cursor.getColumnIndex("_data");
                if (columnIndex >= 0) {
                    if (!cursor.isNull(columnIndex)) {
                        string = cursor.getString(columnIndex);
                    } else {
                        string = null;
                    }
                } else {
                    // The missing column is logged as a warning with its -1 index.
                    Log.w("getFilePath", "Invalid column index = " + columnIndex);
                    string = null;
                }
            } else {
                string = null;
            }
        } catch (Throwable error) {
            // The error is rethrown as it is, and s.b_2.v receives the cursor and the error on the
            // way out.
            try {
                throw error;
            } finally {
                s.b_2.v(cursor, error);
            }
        }
        // On the normal path s.b_2.v receives the cursor with null.
        s.b_2.v(cursor, null);
        return string;
    }

    public static final void playTranslateSequence(
            ConstraintLayout view,
            long translateDuration,
            long delayDuration,
            float fromX,
            float toX,
            Function0 onStart,
            Function0 onEnd) {
        // The slide runs from fromX to toX along the x translation over translateDuration.
        ObjectAnimator duration =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, toX).setDuration(translateDuration);
        eg.c_2.D(duration, "setDuration(...)");
        // ValueAnimator.ofInt(0, 0) changes nothing and only fills delayDuration, so the set ends
        // delayDuration after the slide.
        ValueAnimator delay = ValueAnimator.ofInt(0, 0).setDuration(delayDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        // The listener is added before start, so it is in place for the set's start event.
        animatorSet.addListener(new PlaybackListener(onStart, view, onEnd));
        // playSequentially starts the pause only once the slide has finished.
        animatorSet.playSequentially(duration, delay);
        animatorSet.start();
    }

    public static void animateScaleOut(
            ConstraintLayout view, float pivotX, AnimationInterpolator onEnd, int defaults) {
        Function0 endCallback = onEnd;
        // defaults bit 8 replaces onEnd with NoOpAction.INSTANCE.
        if ((defaults & 8) != 0) {
            endCallback = NoOpAction.INSTANCE;
        }
        eg.c_2.E(endCallback, "onEnd");
        // The pivot is pivotX across and the vertical middle, so the view shrinks toward that
        // point.
        view.setPivotX(pivotX);
        // The height is read now, so a view that has not been laid out yet has a height of 0 and a
        // pivot at its top.
        view.setPivotY(view.getHeight() / 2.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 0.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Scale on both axes and alpha all go from 1 to 0 together over 200 ms.
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(200L);
        // ViewHideAnimatorListener gets the end callback and the view.
        animatorSet.addListener(new ViewHideAnimatorListener(endCallback, view));
        animatorSet.start();
    }

    /**
     * A rounded picture with a placeholder (nowhere in the first commit; written from its caller, the auto-cut theme
     * cell): the uri loaded through the loader's Glide request manager, cropped and rounded by cornerRadius pixels,
     * the placeholder shown while it loads and when it fails. The flags are the callers' default-argument mask.
     */
    public static void loadImageWithPlaceholder(app.haptics.ImageLoader imageLoader, android.widget.ImageView view, Uri uri, int placeholderResId, int cornerRadius, boolean circle, int flags) {
        // CenterCrop runs before the rounding, so the corners are cut from the cropped picture;
        // Math.max(cornerRadius, 1) keeps the radius above zero, turning 0 into 1, because Glide's
        // RoundedCorners requires a positive radius.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderResId).error(placeholderResId)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.max(cornerRadius, 1)));
        ((app.editor3.GlideImageLoader) imageLoader).requestManager.load(uri).apply(options).into(view);
    }

    /**
     * A picture loaded into a view (nowhere in the first commit; written from its callers, the auto-cut music track's
     * cover and the trimmer's clip thumbnail): the uri through the loader's Glide request manager, cropped, rounded by
     * cornerRadius pixels or made a circle, the placeholder (when given) shown while it loads. flags: the callers'
     * default-argument mask.
     */
    public static void loadImage(app.haptics.ImageLoader imageLoader, android.widget.ImageView view, Uri uri, Integer placeholderResId, int cornerRadius, boolean circle, int flags) {
        // A circle uses circleCrop alone; otherwise the picture is centre-cropped and rounded by
        // at least 1 pixel.
        com.bumptech.glide.request.RequestOptions options = circle ? new com.bumptech.glide.request.RequestOptions().circleCrop()
                : new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.max(cornerRadius, 1)));
        // A null placeholder leaves the options without one.
        if (placeholderResId != null) {
            options = options.placeholder(placeholderResId.intValue());
        }
        ((app.editor3.GlideImageLoader) imageLoader).requestManager.load(uri).apply(options).into(view);
    }

    /**
     * The loader is cast to GlideImageLoader, so any other ImageLoader makes the call throw
     * ClassCastException.
     */
    public static void loadImageInto(app.haptics.ImageLoader imageLoader, android.widget.ImageView view, Uri uri, Integer placeholderResId, Integer errorResId, Function1 onResourceReady, kotlin.jvm.functions.Function0 onFailed, int flags) {
        // Bits in flags mark the parameters that fall back to their defaults.
        if ((flags & 4) != 0) {
            placeholderResId = null;
        }
        if ((flags & 8) != 0) {
            errorResId = null;
        }
        if ((flags & 64) != 0) {
            onResourceReady = app.haptics.IgnoreDrawableListener.Instance;
        }
        if ((flags & 128) != 0) {
            onFailed = app.haptics.NoOpAction.Instance;
        }
        // For example flags 0xC0 (64 + 128) keep both resource ids and install both no-op
        // callbacks.
        app.editor3.GlideImageLoader glideLoader = (app.editor3.GlideImageLoader) imageLoader;
        glideLoader.getClass();
        eg.c_2.E(view, "view");
        eg.c_2.E(uri, "uri");
        eg.c_2.E(onResourceReady, "onResourceReady");
        eg.c_2.E(onFailed, "onFailed");
        // Only CenterCrop is applied here, with no rounding.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        // The error and placeholder images are set only when their ids are non-null.
        if (errorResId != null) {
            requestOptions = requestOptions.error(errorResId);
        }
        if (placeholderResId != null) {
            requestOptions = requestOptions.placeholder(placeholderResId.intValue());
        }
        com.bumptech.glide.RequestManager manager = glideLoader.requestManager;
        // A new request builder is created on each call from the manager. The ImageLoadListener
        // takes onFailed first, then onResourceReady.
        manager.asDrawable().load(uri).apply(requestOptions).listener(new app.editor3.ImageLoadListener(onFailed, onResourceReady)).into(view);
    }

    public static void bounceScale$default(TextView textView, Function0 callback, int defaultMask) {
        Function0 onEnd = callback;
        // Mask bit 0x20 replaces callback with NoOpAction.INSTANCE.
        if ((defaultMask & 0x20) != 0) {
            onEnd = NoOpAction.INSTANCE;
        }
        eg.c_2.E(onEnd, "onEnd");
        // Both axes run 1.8, 1.0, 1.2, 1.0 over 200 ms: a shrink from oversize followed by a small
        // overshoot.
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(textView, "scaleX", 1.8f, 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(textView, "scaleY", 1.8f, 1.0f, 1.2f, 1.0f);
        scaleXUp.setDuration(200);
        scaleYUp.setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXUp, scaleYUp);
        animatorSet.start();
        // LottieAnimatorListener kind 0 carries onEnd.
        animatorSet.addListener(new LottieAnimatorListener(onEnd, 0));
    }

	public static final void animateFadeOut(ConstraintLayout constraintLayout, GiftAnimationStep step) {
		// Alpha goes from 1 to 0 over 300 ms.
		ObjectAnimator animator = ObjectAnimator.ofFloat(constraintLayout, View.ALPHA, 1.0f, 0.0f).setDuration(300L);
		eg.c_2.D(animator, "setDuration(...)");
		// The listener gets the layout and the gift animation step.
		animator.addListener(new ViewHideAnimatorListener(constraintLayout, step));
		animator.start();
	}

	public static String formatMegabytes(long sizeBytes) {
		Object[] args = new Object[1];
		// TimeUnit.MILLISECONDS.toNanos(1) is 1,000,000, so this is a count of decimal megabytes:
		// 2,500,000 bytes gives "2.50".
		double mb = (double) sizeBytes / java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(1);
		args[0] = Double.valueOf(mb);
		// Locale.ENGLISH keeps the decimal mark a '.', whatever the device locale.
		return String.format(java.util.Locale.ENGLISH, "%.2f", args);
	}

    public static final void PlaceholderLayout(Composer $composer, int $changed) {
        Z.s_2 composer = Z.s_2.of($composer);
        composer.a0(-1144097800);
        // Any nonzero $changed draws; zero draws unless E() is true.
        if ($changed != 0 || !composer.E()) {
            // The placeholder has a fixed background from h7.PlaceholderColor.a, padding 16 and
            // then fills the available size.
            Modifier modifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(ModifierCompanion.INSTANCE, h7.PlaceholderColor.a, U.a), 16).then(androidx.compose.foundation.layout.c_2.c);
            composer.Z(-270267587);
            composer.Z(-3687241);
            Object rememberedValue = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (rememberedValue == empty) {
                // The Measurer is built from LocalDensity once and reused on later passes.
                rememberedValue = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.i0(rememberedValue);
            }
            composer.r(false);
            androidx.constraintlayout.compose.Measurer scrollState = (androidx.constraintlayout.compose.Measurer) rememberedValue;
            composer.Z(-3687241);
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                // The ConstraintLayoutScope and the Boolean state below are likewise created once
                // and kept.
                rememberedValue2 = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.i0(rememberedValue2);
            }
            composer.r(false);
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintSet = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedValue2;
            composer.Z(-3687241);
            Object rememberedValue3 = composer.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
                composer.i0(rememberedValue3);
            }
            composer.r(false);
            // rememberPresenter returns a Pair: the measure policy first and a remeasure function
            // second.
            Pair measurer = ColorResources.rememberPresenter(constraintSet, (androidx.compose.runtime.MutableState) rememberedValue3, scrollState, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurer.getFirst();
            Function0 remeasure = (Function0) measurer.getSecond();
            // The semantics use FocusAction kind 9 over the Measurer, and PlaceholderContent gets
            // the scope and the remeasure function.
            androidx.compose.ui.layout.a_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new app.goals.ui.FocusAction(scrollState, 9)), h0.b_2.b(composer, -819894182, new PlaceholderContent(constraintSet, remeasure)), measurePolicy, composer, 48, 0);
            composer.r(false);
        } else {
            composer.T();
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            // NoArgComposableRestart kind 8 stores only $changed.
            restartScope.d = new V4.NoArgComposableRestart($changed, 8);
        }
    }

    public static final void CountDisplay(int $changed, Composer $composer, String count, Function1 onCountChanged) {
        int dirty;
        eg.c_2.E(count, "count");
        eg.c_2.E(onCountChanged, "onCountChanged");
        Z.s_2 composer = Z.s_2.of($composer);
        composer.a0(-1066544291);
        // count's slot is bits 1-3 and onCountChanged's bits 4-6.
        if (($changed & 14) == 0) {
            if (composer.g(count)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.i(onCountChanged) ? 32 : 16;
        }
        // The two-slot skip test: 91 with 18.
        if ((dirty & 91) == 18 && composer.E()) {
            composer.T();
        } else {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int compositeKeyHash = composer.P;
            CompositionLocalMap currentScope = composer.n();
            Modifier modifier = u9.b_2.c0(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applier = J0.k_2.b;
            if (!(composer.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            G_2.O0(composer, measurePolicy, J0.k_2.e);
            G_2.O0(composer, currentScope, J0.k_2.d);
            Function2 setCompositeKeyHash = J0.k_2.f;
            if (composer.O || !eg.c_2.v(composer.O(), compositeKeyHash)) {
                s2.b_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            G_2.O0(composer, modifier, J0.k_2.c);
            // The count sits in a full-width box with a 10-rounded light background and padding
            // 16.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), androidx.compose.ui.graphics.a_2.e(4294046193L), N.f_2.a(10)), 16);
            long fontSize = u9.b_2.P(14);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = androidx.compose.ui.graphics.a_2.e(4284900966L);
            // textDirty is count's slot; 0x30d80 supplies the other flags for w2_2.b.
            int textDirty = dirty & 14;
            w2_2.b(count, paddedModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textDirty | 0x30d80, 0, 131024);
            composer.Y(405356176);
            // DropLastDigit captures both onCountChanged and count, so it is rebuilt when either
            // slot reports a change: 32 for the callback, 4 for count.
            int changed = (dirty & 112) == 32 ? 1 : 0;
            if (textDirty == 4) {
                changed = 1 | changed;
            }
            Object rememberedValue = composer.O();
            if (changed != 0 || rememberedValue == Z.n_2.x) {
                rememberedValue = new q5.DropLastDigit(onCountChanged, count);
                composer.i0(rememberedValue);
            }
            Function1 onBackspace = (Function1) rememberedValue;
            composer.r(false);
            // DigitButton gets "<-" with flag 48 (0x30), so its digit slot arrives filled and
            // onButtonClicked is compared inside.
            DigitButton(48, composer, "<-", onBackspace);
            composer.r(true);
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ComposableShowCallback gets count, onCountChanged and $changed, the same class
            // DigitButton uses with its own arguments.
            restartScope.d = new app.live.actions.ComposableShowCallback(count, onCountChanged, $changed);
        }
    }

    public static final void DigitButton(int $changed, Composer $composer, String digit, Function1 onButtonClicked) {
        int dirty;
        eg.c_2.E(onButtonClicked, "onButtonClicked");
        eg.c_2.E(digit, "digit");
        Z.s_2 composer = Z.s_2.of($composer);
        composer.a0(473973888);
        // onButtonClicked's slot is bits 1-3 and digit's bits 4-6, the reverse of the order in the
        // Java signature.
        if (($changed & 14) == 0) {
            if (composer.i(onButtonClicked)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.g(digit) ? 32 : 16;
        }
        // The two-slot skip test: 91 with 18.
        if ((dirty & 91) == 18 && composer.E()) {
            composer.T();
        } else {
            long backgroundColor = androidx.compose.ui.graphics.a_2.e(4281874488L);
            long rippleColor = androidx.compose.ui.graphics.a_2.e(4283585106L);
            long textColor = s0.w_2.f;
            // The button fills the width, with 8 of padding, a fixed background and padding 3.
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.o(ModifierCompanion.INSTANCE,
                    0.0F, 8, 1), backgroundColor, U.a), 3), 1.0F);
            composer.Z(-270267587);
            composer.Z(-3687241);
            Object rememberedValue = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (rememberedValue == empty) {
                rememberedValue = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.i0(rememberedValue);
            }
            composer.r(false);
            androidx.constraintlayout.compose.Measurer scrollState = (androidx.constraintlayout.compose.Measurer) rememberedValue;
            composer.Z(-3687241);
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.i0(rememberedValue2);
            }
            composer.r(false);
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintSet = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedValue2;
            composer.Z(-3687241);
            Object rememberedValue3 = composer.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
                composer.i0(rememberedValue3);
            }
            composer.r(false);
            Pair measurer = ColorResources.rememberPresenter(constraintSet, (androidx.compose.runtime.MutableState) rememberedValue3, scrollState, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurer.getFirst();
            Function0 remeasure = (Function0) measurer.getSecond();
            // Same ConstraintLayout setup as PlaceholderLayout with FocusAction kind 5;
            // DigitButtonLayoutContent gets dirty, both colours, the digit and the click handler.
            androidx.compose.ui.layout.a_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new app.goals.ui.FocusAction(scrollState, 5)), h0.b_2.b(composer, -819894182, new app.live.actions.DigitButtonLayoutContent(constraintSet, remeasure, dirty, rippleColor, textColor, digit, onButtonClicked)), measurePolicy, composer, 48, 0);
            composer.r(false);
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            // onButtonClicked is stored first and digit second.
            restartScope.d = new app.live.actions.ComposableShowCallback(onButtonClicked, digit, $changed);
        }
    }

    public static final void pulseScale(View view, long duration, float scale, long holdDuration, Function0 onEnd) {
        eg.c_2.E(view, "view");
        eg.c_2.E(onEnd, "onEnd");
        // Each axis goes 1, scale, 1 over duration.
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale, 1.0f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale, 1.0f);
        scaleXUp.setDuration(duration);
        scaleYUp.setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXUp, scaleYUp);
        // With a nonzero holdDuration the set, and so onEnd, finishes duration + holdDuration
        // after start: 300 + 500 gives 800 ms.
        if (holdDuration != 0) {
            // Idle animator that keeps the set running after the pulse
            ValueAnimator delay = ValueAnimator.ofFloat(0.0f, 1.0f);
            delay.setDuration(holdDuration);
            animatorSet.play(delay).after(scaleXUp);
        }
        animatorSet.start();
        // LottieAnimatorListener kind 1 carries onEnd.
        animatorSet.addListener(new LottieAnimatorListener(onEnd, 1));
    }

    /**
     * Indexed by profileSpace in buildHevcCodecString: 0 gives no letter, 1 to 3 give "A" to "C",
     * and any other value throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] LABELS = {"", "A", "B", "C"};

    // Mode 0 scales by modeZeroFactor, mode 1 by modeOneFactor, mode 2 keeps the value; the unset sentinel passes through.
    public static float scaleByMode(float value, int mode, int modeOneFactor, int modeZeroFactor) {
        // Value 2 with mode 0 and modeZeroFactor 3 gives 6; with mode 3 it gives -3.4028235E38f.
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (mode == 0) {
            return value * modeZeroFactor;
        }
        if (mode == 1) {
            return value * modeOneFactor;
        }
        // Any mode other than 0, 1 or 2 also returns -3.4028235E38f.
        if (mode != 2) {
            return -3.4028235E38f;
        }
        return value;
    }

    public static String buildHevcCodecString(
            int profileSpace, int profileIdc, int compatibilityFlags, int levelIdc, boolean tierFlag, int[] constraintBytes) {
        int sdkInt = C_2.a;
        // Example: space 0, profile 1, flags 0x60000000, level 93, tier false and bytes {0xB0, 0,
        // 0, 0, 0, 0} give "hvc1.1.60000000.L93.B0".
        StringBuilder sb =
                new StringBuilder(
                        String.format(
                                Locale.US,
                                "hvc1.%s%d.%X.%c%d",
                                LABELS[profileSpace],
                                profileIdc,
                                compatibilityFlags,
                                Character.valueOf(tierFlag ? 'H' : 'L'),
                                levelIdc));
        // Trailing zero constraint bytes are omitted.
        int length = constraintBytes.length;
        // An array of only zeros leaves length 0, so no byte part is added.
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int i = 0; i < length; i++) {
            // Each kept byte is written as a '.' and two uppercase hex digits.
            sb.append(String.format(".%02X", constraintBytes[i]));
        }
        return sb.toString();
    }

	/**
	 * Four bytes per float in native order; after put the position is at the end, and flip sets
	 * the limit there and the position back to 0 so readers see every value.
	 */
	public static java.nio.FloatBuffer toFloatBuffer(float[] values) {
		// The Buffer cast keeps the Buffer.flip() signature on older runtimes.
		return (java.nio.FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)).flip();
	}

	public static void endTrace() {
		// Nothing is traced unless C_2.a is at least 18; beginTraceSection uses the same test, so
		// the two calls stay paired.
		if (app.coins.C_2.a >= 18) {
			Trace.endSection();
		}
	}

	/**
	 * Only the children are searched, each through findViewById, which also checks the child
	 * itself; the view passed in is never matched, and the first match in child order wins.
	 */
	public static View findDescendantView(View view, int id) {
		if (!(view instanceof ViewGroup)) {
			return null;
		}
		ViewGroup group = (ViewGroup) view;
		int childCount = group.getChildCount();
		for (int index = 0; index < childCount; index++) {
			// A child that is not a ViewGroup can still match when its own id equals id.
			View descendant = group.getChildAt(index).findViewById(id);
			if (descendant != null) {
				return descendant;
			}
		}
		return null;
	}

	public static final int getBitmapByteSize(Bitmap bitmap) {
		// A recycled bitmap throws IllegalStateException whose message has its width, height and
		// config.
		if (!!bitmap.isRecycled()) {
			String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig();
			throw new IllegalStateException(message.toString());
		}
		try {
			// getAllocationByteCount is used when it works.
			return bitmap.getAllocationByteCount();
		} catch (Exception e) {
			// If it throws, the size is width × height × bytes per pixel: 1 for ALPHA_8, 2 for
			// RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26 and up, 4 otherwise; 100 by 50 in
			// RGB_565 gives 10,000.
			int rowBytes = bitmap.getWidth();
			int bytesPerPixel = rowBytes * bitmap.getHeight();
			Bitmap.Config config = bitmap.getConfig();
			int bytesPerPixel2 = config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4;
			return bytesPerPixel * bytesPerPixel2;
		}
	}

	/**
	 * A linear scan by exact, case-sensitive name: the first match wins, and null means no
	 * attribute has that name.
	 */
	public static String findAttributeValue(XmlPullParser parser, String attrName) {
		int i = 0;
		int count = parser.getAttributeCount();
		while (true) {
			if (i < count) {
				if (parser.getAttributeName(i).equals(attrName)) {
					return parser.getAttributeValue(i);
				}
				i++;
			} else {
				return null;
			}
		}
	}

    public static final Map toUnmodifiableMap(Map map) {
        int size = map.size();
        // An empty map becomes emptyMap() and a one-entry map a singletonMap of that entry; later
        // changes to the source are not seen in either.
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            // Larger maps are copied into a LinkedHashMap, keeping iteration order, and wrapped
            // read-only.
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        // lg.u_2.z1 takes the single entry from entrySet().
        Map.Entry entry = (Map.Entry) lg.u_2.z1((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * checkGlError runs after every GL call, so a failing call is reported before the next one
     * runs.
     */
    public static void bindTextureWithParams(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        // The four parameter calls all go to the target just bound.
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    public static void checkGlError() {
        try {
            StringBuilder sb = new StringBuilder();
            boolean hasError = false;
            while (true) {
                // glGetError is called until it returns 0, because several errors can be pending
                // at once.
                int glGetError = GLES20.glGetError();
                if (glGetError != 0) {
                    if (hasError) {
                        sb.append('\n');
                    }
                    sb.append("glError: ");
                    sb.append(GLU.gluErrorString(glGetError));
                    hasError = true;
                } else {
                    // All errors go into one GlException, one per line: two errors give "glError:
                    // X" and "glError: Y" on separate lines.
                    if (hasError) {
                        throw new GlUtil.GlException(sb.toString());
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The GlException built above and any other Throwable leave through sneakyRethrow, so
            // callers need no throws clause.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Throws GlException with message when expression is false, passing it out through
     * sneakyRethrow.
     */
    public static void checkStateOrThrow(String message, boolean expression) {
        try {
            if (!expression) {
                throw new GlUtil.GlException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /** Missing from the first commit, written from its callers (checkGlError, checkStateOrThrow): the thrown exception rethrown as it is, unchecked. */
    static RuntimeException sneakyRethrow(Throwable thrown) {
        // The type argument is RuntimeException, so the checked-exception rule is met; at run time
        // the cast is erased and the original object is thrown as it is.
        throw CoinsScreenKt.<RuntimeException>rethrowUnchecked(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable thrown) throws T {
        // The return type only lets callers write throw in front of the call; the method never
        // returns normally.
        throw (T) thrown;
    }

    // Resolves a reference URI against a base URI.
    public static String resolveUrlReference(String base, String reference) {
        StringBuilder sb = new StringBuilder();
        // A null base or reference is treated as an empty string.
        if (base == null) {
            base = "";
        }
        if (reference == null) {
            reference = "";
        }
        // An empty or null reference has only the first index set to -1 and the others 0, so it
        // takes the fragment branch below and yields the base without its fragment.
        int[] referenceIndices = parseUriIndices(reference);
        if (referenceIndices[0] != -1) {
            sb.append(reference);
            removeDotSegments(sb, referenceIndices[1], referenceIndices[2]);
            return sb.toString();
        }
        int[] baseIndices = parseUriIndices(base);
        if (referenceIndices[3] == 0) {
            sb.append(base, 0, baseIndices[3]);
            sb.append(reference);
            return sb.toString();
        }
        if (referenceIndices[2] == 0) {
            sb.append(base, 0, baseIndices[2]);
            sb.append(reference);
            return sb.toString();
        }
        if (referenceIndices[1] != 0) {
            // baseIndices[0] + 1 is the length of the scheme with its ':', and the reference's
            // path and query indices are shifted by that much.
            int schemeEnd = baseIndices[0] + 1;
            int pathStart = referenceIndices[1] + schemeEnd;
            sb.append((CharSequence) base, 0, schemeEnd);
            sb.append((CharSequence) reference);
            return removeDotSegments(sb, pathStart, referenceIndices[2] + schemeEnd);
        }
        if (reference.charAt(referenceIndices[1]) == '/') {
            sb.append((CharSequence) base, 0, baseIndices[1]);
            sb.append((CharSequence) reference);
            return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + baseIndices[1]);
        }
        int authorityStart = baseIndices[0] + 2;
        int basePathStart = baseIndices[1];
        if (authorityStart < basePathStart && basePathStart == baseIndices[2]) {
            sb.append(base, 0, basePathStart);
            sb.append('/');
            sb.append(reference);
            return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + baseIndices[1] + 1);
        }
        int lastSlashIndex = base.lastIndexOf(47, baseIndices[2] - 1);
        int prefixEnd;
        // With no '/' before the query, everything up to the path start is kept: "mailto:a" with
        // "b" gives "mailto:b".
        if (lastSlashIndex == -1) {
            prefixEnd = baseIndices[1];
        } else {
            prefixEnd = lastSlashIndex + 1;
        }
        sb.append((CharSequence) base, 0, prefixEnd);
        sb.append((CharSequence) reference);
        return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + prefixEnd);
    }

    // Removes "." and ".." segments from the path held between offset and limit.
    public static String removeDotSegments(StringBuilder sb, int offset, int limit) {
        int nextSegmentStart;
        int prevSegmentStart;
        // An empty range returns the text unchanged.
        if (offset >= limit) {
            return sb.toString();
        }
        // A leading '/' stays outside the range, so '..' can never remove it: "/../a" gives "/a".
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        // i runs to limit inclusive, so the last segment is handled even without a trailing '/'.
        while (i <= limit) {
            if (i == limit) {
                nextSegmentStart = i;
            } else {
                if (sb.charAt(i) != '/') {
                    i++;
                    continue;
                }
                nextSegmentStart = i + 1;
            }
            int secondCharIndex = segmentStart + 1;
            // A "." segment is dropped together with its slash: "a/./b" gives "a/b".
            if (i == secondCharIndex && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
                i = segmentStart;
            } else if (i == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(secondCharIndex) == '.') {
                // A ".." segment also removes the segment before it: "a/b/../c" gives "a/c".
                prevSegmentStart = sb.lastIndexOf("/", segmentStart - 2) + 1;
                int removeFrom;
                // The removal never starts before offset, so a ".." at the start of the path
                // removes only itself.
                if (prevSegmentStart > offset) {
                    removeFrom = prevSegmentStart;
                } else {
                    removeFrom = offset;
                }
                sb.delete(removeFrom, nextSegmentStart);
                limit -= nextSegmentStart - removeFrom;
                segmentStart = prevSegmentStart;
                // Scanning resumes at the earlier segment's start, so each of several ".."
                // segments removes one more level.
                i = prevSegmentStart;
            } else {
                i++;
            }
            // limit has been lowered by every deletion, so it still marks the end of the path.
            segmentStart = i;
        }
        return sb.toString();
    }

    public static Uri parseUri(String str, String str2) {
        // Resolves the reference against the base before parsing.
        return Uri.parse(resolveUrlReference(str, str2));
    }

    public static void checkContainerValid(String message, boolean expression) throws ParserException {
        // A false expression throws ParserException of the malformed-container kind with no cause.
        if (!expression) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    public static final void TitleBar(String title, boolean showHint, Function0 onClose, Composer composer, int changed, int defaults) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(1037817156);
        // Three slots: title in bits 1-3, showHint 4-6 and onClose 7-9, each with its own default
        // bit.
        int titleDefault = defaults & 1;
        int dirty;
        String currentTitle;
        if (titleDefault != 0) {
            dirty = changed | 6;
            currentTitle = title;
        } else if ((changed & 14) == 0) {
            currentTitle = title;
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            currentTitle = title;
            dirty = changed;
        }
        int hintDefault = defaults & 2;
        if (hintDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(showHint) ? 32 : 16;
        }
        int closeDefault = defaults & 4;
        Function0 currentOnClose;
        if (closeDefault != 0) {
            dirty |= 384;
            currentOnClose = onClose;
        } else if ((changed & 896) == 0) {
            currentOnClose = onClose;
            dirty |= composerImpl.changedInstance(onClose) ? 256 : 128;
        } else {
            currentOnClose = onClose;
        }
        // 731 with 146 is the three-slot skip test with bit 0 included.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults: the title "Title", showHint false and onClose EmptyAction.INSTANCE.
            if (titleDefault != 0) {
                currentTitle = "Title";
            }
            if (hintDefault != 0) {
                showHint = false;
            }
            if (closeDefault != 0) {
                currentOnClose = app.wallet.ui.EmptyAction.INSTANCE;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = c_2.d(modifierCompanion, 1.0f);
            float horizontalPadding = 5;
            // The bar fills the width with 5 on both sides and 10 below, over
            // ColorConstants.BACKGROUND.
            Modifier barModifier = a_2.e(b_2.q(fillWidth, horizontalPadding, 0.0f, horizontalPadding, 10, 2), ColorConstants.BACKGROUND, RectangleShapeKt.getRectangleShape());
            Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = G.X_2.a(Arrangements.START, alignment, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeSlotTableCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifierWrapModifier = u9.b_2.c0(composerImpl, barModifier);
            Function0 constructor = ComposeNodeKeys.Constructor;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ColorResources.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(composerImpl, measurePolicy, ComposeNodeKeys.MeasurePolicy);
            MathUtils.set(composerImpl, composeSlotTableCurrentCompositionLocalMap, ComposeNodeKeys.ResolvedCompositionLocals);
            Function2 setCompoundKeyHash = ComposeNodeKeys.SetCompoundKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                s2.b_2.n(keyHash, composerImpl, keyHash, setCompoundKeyHash);
            }
            MathUtils.set(composerImpl, composeModifierWrapModifier, ComposeNodeKeys.SetModifier);
            Modifier titleModifier = b_2.q(modifierCompanion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11);
            long fontSize = u9.b_2.P(16);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long textColor = ColorConstants.PRIMARY;
            // dirty & 14 passes title's slot to Text; the title has 5 of padding at its end.
            TextComposable.Text(currentTitle, titleModifier, textColor, fontSize, null, fontWeight, null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 14 | 200112, 0, 130512);
            composerImpl.startReplaceableGroup(819311102);
            // The hint has its own replaceable group, so showing or hiding it keeps the close
            // button's cached click under the same group.
            if (showHint) {
                TextComposable.Text(StringResources.stringResource(2132017671, composerImpl), null, androidx.compose.ui.graphics.a_2.e(4284900966L), u9.b_2.P(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            }
            composerImpl.r(false);
            b_2.d(RowLayoutHelper.scopeOf(modifierCompanion), composerImpl);
            composerImpl.startReplaceableGroup(819320107);
            // The close click is cached and rebuilt only when onClose's slot reads 256.
            int invalid = (dirty & 896) == 256 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionLambda(8, currentOnClose);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 closeClick = (Function0) objRememberedValue;
            composerImpl.r(false);
            Modifier closeModifier = a_2.l(modifierCompanion, false, null, closeClick, 7);
            // The close icon is tinted with the title colour and is clickable through the cached
            // ActionLambda.
            IconComposable.Icon(PainterResources.painterResource(2131231975, composerImpl, 0), "Close", closeModifier, textColor, composerImpl, 3128, 0);
            composerImpl.r(true);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ComposableRenderCallback kind 0 gets the resolved title, showHint and onClose.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableRenderCallback(currentTitle, showHint, currentOnClose, changed, defaults, 0));
        }
    }

    public static final void StyledText(int changed, int changed2, long backgroundColor, long textColor, Composer composer, Modifier modifier, String text) {
        Z.s_2 impl = Z.s_2.of(composer);
        impl.a0(1041269654);
        // changed2 is the default mask: bits 1, 2, 4 and 8 for modifier, text, backgroundColor and
        // textColor.
        int defaultModifier = changed2 & 1;
        Modifier composeModifier = modifier;
        int dirty = changed;
        if (defaultModifier != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= impl.g(modifier) ? 4 : 2;
        }
        String stringValue = text;
        int defaultText = changed2 & 2;
        if (defaultText != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.g(text) ? 32 : 16;
        }
        int defaultBackground = changed2 & 4;
        if (defaultBackground != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= impl.f(backgroundColor) ? 256 : 128;
        }
        int defaultTextColor = changed2 & 8;
        if (defaultTextColor != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= impl.f(textColor) ? 2048 : 1024;
        }
        // 0x16db with 1170 is the four-slot skip test with bit 0 included.
        if ((dirty & 0x16db) == 1170 && impl.E()) {
            impl.T();
        } else {
            if (defaultModifier != 0) {
                composeModifier = Modifier.Companion;
            }
            // Defaults: the text "1" and fixed ARGB colours for background and text.
            if (defaultText != 0) {
                stringValue = "1";
            }
            if (defaultBackground != 0) {
                backgroundColor = androidx.compose.ui.graphics.a_2.e(4283585106L);
            }
            if (defaultTextColor != 0) {
                textColor = androidx.compose.ui.graphics.a_2.e(4294506744L);
            }
            // Padding 3 sits outside the 2-rounded background and padding 12 inside it.
            Modifier outerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.m(composeModifier, 3), backgroundColor, N.f_2.a(2)), 12);
            MeasurePolicy boxPolicy = G.o_2.e(l0.b_2.T, false);
            int compressed = impl.P;
            CompositionLocalMap slots = impl.n();
            Modifier modifierWrapped = u9.b_2.c0(impl, outerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 applierFactory = J0.k_2.b;
            if (!(impl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            G_2.O0(impl, boxPolicy, J0.k_2.e);
            G_2.O0(impl, slots, J0.k_2.d);
            Function2 setCompressed = J0.k_2.f;
            if (impl.O || !eg.c_2.v(impl.O(), compressed)) {
                s2.b_2.n(compressed, impl, compressed, setCompressed);
            }
            G_2.O0(impl, modifierWrapped, J0.k_2.c);
            long fontSize = u9.b_2.P(18);
            FontWeight labelWeight = FontWeight.Companion.getBold();
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves text's flags from bits 4-6 to 1-3 and textColor's from
            // bits 10-12 to 7-9, matching w2_2.b's first and third arguments.
            w2_2.b(stringValue, null, textColor, fontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, shifted & 0xe | 0x30c00 | shifted & 0x380, 0, 131026);
            impl.r(true);
        }
        E0_2 scope = impl.u();
        if (scope != null) {
            // ComposableTimedCallback gets the resolved modifier, text and colours with both
            // original flag words.
            scope.d = new ComposableTimedCallback(composeModifier, stringValue, backgroundColor, textColor, changed, changed2);
        }
    }

    // Keyframes parsed at density scale when requested, else at unit scale.

    // Event type 2 is START_TAG.
    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2;
    }

    // Event type 3 is END_TAG.
    public static boolean isEndTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // getName() is read only when the event is an end tag, and the name must match exactly.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name);
    }

    public static final boolean isHardware(Bitmap.Config $this$isHardware) {
        // The version test comes first because Bitmap.Config.HARDWARE exists only from API 26; &&
        // keeps older devices from reaching it.
        return Build.VERSION.SDK_INT >= 26 && $this$isHardware == Bitmap.Config.HARDWARE;
    }

    public static final boolean isNotEmpty(Uri $this$isNotEmpty) {
        // null and Uri.EMPTY count as empty; every other Uri counts as non-empty.
        return ($this$isNotEmpty == null || Intrinsics.areEqual($this$isNotEmpty, Uri.EMPTY)) ? false : true;
    }

	// from CoinsScreenKt.4 (media3's track-selection fallback options: a library copy, no caller)
	public static androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions countValidSamples(androidx.media3.exoplayer.trackselection.ExoTrackSelection queue) {
		// The time is elapsedRealtime() in milliseconds.
		long clampedNowUs = android.os.SystemClock.elapsedRealtime();
		int firstIndex = queue.length();
		int total = firstIndex;
		int validCount = 0;
		for (int sampleIndex = 0; sampleIndex < total; sampleIndex++) {
			// validCount counts the tracks for which isTrackExcluded returns true at that time.
			if (queue.isTrackExcluded(sampleIndex, clampedNowUs)) {
				validCount++;
			}
		}
		// FallbackOptions gets 1, 0, the track count and that counted number.
		return new androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions(1, 0, firstIndex, validCount);
	}

    public static void beginTraceSection(String sectionName) {
        // Uses the same C_2.a test as endTrace, so a begun section always has a matching end.
        if (C_2.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static final List toUnmodifiableList(ArrayList list) {
        // Same size rules as toUnmodifiableMap: 0 gives EmptyList.INSTANCE, 1 a singletonList of
        // the sole element, more an ArrayList copy wrapped read-only.
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList(list));
            }
            return Collections.singletonList(lg.u_2.A1(list));
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public static String buildAvcCodecString(int profileIdc, int constraintsFlags, int levelIdc) {
        // Each value becomes two uppercase hex digits: profile 100, flags 0 and level 40 give
        // "avc1.640028"; a value above 255 prints more digits.
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlags, levelIdc);
    }

    public static f3.PsshAtom parsePsshAtom(byte[] atom) {
        androidx.media3.common.util.ParsableByteArray parsableByteArray = new androidx.media3.common.util.ParsableByteArray(atom);
        // 32 bytes is the smallest version-0 box: size, type, version and flags, a 16-byte system
        // id and the data size, 4 + 4 + 4 + 16 + 4.
        if (parsableByteArray.limit() < 32) {
            return null;
        }
        parsableByteArray.setPosition(0);
        // The stored size must equal the whole array: after the first 4 bytes are read, bytesLeft
        // + 4 is the array length.
        if (parsableByteArray.readInt() != parsableByteArray.bytesLeft() + 4) {
            return null;
        }
        // Box type must be 'pssh'
        if (parsableByteArray.readInt() != 1886614376) {
            return null;
        }
        // The version is the top byte of the full-box word; versions above 1 are logged and
        // rejected.
        int parseFullBoxVersion = (parsableByteArray.readInt() >> 24) & 0xFF;
        if (parseFullBoxVersion > 1) {
            s4_2.y("Unsupported pssh version: ", parseFullBoxVersion, "PsshAtomUtil");
            return null;
        }
        // The system id is read as two big-endian longs, most significant first.
        UUID uuid = new UUID(parsableByteArray.readLong(), parsableByteArray.readLong());
        if (parseFullBoxVersion == 1) {
            // Version 1 adds a key-id count followed by that many 16-byte ids, which are skipped.
            parsableByteArray.skipBytes(parsableByteArray.readUnsignedIntToInt() * 16);
        }
        int y = parsableByteArray.readUnsignedIntToInt();
        // The data size must use up exactly the rest of the array; extra or missing bytes reject
        // the box.
        if (y != parsableByteArray.bytesLeft()) {
            return null;
        }
        byte[] bArr = new byte[y];
        parsableByteArray.readBytes(bArr, 0, y);
        return new f3.PsshAtom(uuid, parseFullBoxVersion, bArr);
    }

    public static byte[] extractPsshData(UUID uuid, byte[] psshAtomBytes) {
        // An unparseable box gives null.
        f3.PsshAtom psshAtom = parsePsshAtom(psshAtomBytes);
        if (psshAtom == null) {
            return null;
        }
        UUID uuid2 = psshAtom.a;
        // The data is returned only when the box's system id equals uuid; a mismatch is logged and
        // gives null.
        if (uuid.equals(uuid2)) {
            return psshAtom.c;
        }
        androidx.media3.common.util.Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + uuid2 + ".");
        return null;
    }

    public static byte[] buildPsshBox(UUID uuid, UUID[] keyIds, byte[] data) {
        int dataLength;
        if (data != null) {
            dataLength = data.length;
        } else {
            dataLength = 0;
        }
        // The size is 32 plus the data length, plus 4 + 16 per key id when keyIds is given: one
        // key id and 10 data bytes give 62.
        int boxLength = dataLength + 32;
        if (keyIds != null) {
            // An empty keyIds array still adds the 4-byte count, written as 0.
            boxLength += (keyIds.length * 16) + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(boxLength);
        buffer.putInt(boxLength);
        // Box type "pssh".
        buffer.putInt(1886614376);
        // 16777216 is 1 << 24, which puts version 1 in the top byte with zero flags; without key
        // ids the version is 0, matching what parsePsshAtom reads back.
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // For null or empty data nothing more is written, yet the 4-byte size is already counted
        // in the 32; the buffer starts zero-filled, so those bytes read back as a data size of 0.
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        }
        // array() returns the whole backing array, which is exactly boxLength bytes.
        return buffer.array();
    }

    // from the first commit's main piece (pending/, now deleted): media3 copies, no caller.
    public static final byte[] HEADER_BYTES = {0, 0, 0, 1};

    // Maps a block-size key to a sample count; keys 6 and 7 read the size from the data.
    public static int getBlockSize(int blockSizeKey, androidx.media3.common.util.ParsableByteArray data) {
        // Key 1 gives 192; keys 6 and 7 read one or two more bytes and add 1; keys 0 and values
        // past 15 give -1.
        if (blockSizeKey == 1) {
            return 192;
        }
        if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            // Keys 2-5 double from 576 (key 4 gives 2304), and keys 8-15 below double from 256
            // (key 12 gives 4096).
            return 576 << (blockSizeKey - 2);
        }
        if (blockSizeKey == 6) {
            return data.readUnsignedByte() + 1;
        }
        if (blockSizeKey == 7) {
            return data.readUnsignedShort() + 1;
        }
        if (blockSizeKey >= 8 && blockSizeKey <= 15) {
            return 256 << (blockSizeKey - 8);
        }
        return -1;
    }

    // Clears the text size settings and strips matching spans from the text.
    public static void configureSpannable(androidx.media3.common.text.Cue.Builder cueBuilder) {
        // The text size is set to -3.4028235E38f with type Integer.MIN_VALUE.
        cueBuilder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        CharSequence charSequence = cueBuilder.getText();
        if (charSequence instanceof android.text.Spanned) {
            // Spanned text that is not Spannable is copied into a SpannableString first so spans
            // can be removed in place.
            if (!(charSequence instanceof android.text.Spannable)) {
                cueBuilder.setText(android.text.SpannableString.valueOf(charSequence));
            }
            CharSequence spannableText = cueBuilder.getText();
            // Every span that is not a LanguageFeatureSpan is removed.
            removeMatchingSpans((android.text.Spannable) spannableText, span -> !(span instanceof androidx.media3.common.text.LanguageFeatureSpan));
        }
    }

    // from the first commit's piece .2 (pending/, now deleted).
    public static void removeMatchingSpans(android.text.Spannable spannable, com.google.common.base.Predicate<Object> spanFilter) {
        // getSpans returns an array snapshot, so removing spans inside the loop does not disturb
        // the iteration.
        Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
        for (Object obj : spans) {
            if (spanFilter.apply(obj)) {
                spannable.removeSpan(obj);
            }
        }
    }

    /** The music editor's ticker (its dialogs call the extension `startTicker` in PlayerTicker.kt, which starts the job before the loop reads it). */
    public static void startTicker(final app.editor.music.EditMusicPlayer trackEditor, app.editor.music.TrackUpdateHandler trackUpdateHandler, int defaults) {
        // defaults bit 2 replaces trackUpdateHandler with NoOpLongConsumer.INSTANCE.
        Function1 tick = (defaults & 2) != 0 ? app.editor.music.NoOpLongConsumer.INSTANCE : trackUpdateHandler;
        // The cast means any EditMusicPlayer other than MusicEffectEditor throws
        // ClassCastException.
        app.zenteto.MusicEffectEditor musicEffectEditor = (app.zenteto.MusicEffectEditor) trackEditor;
        musicEffectEditor.getClass();
        Intrinsics.checkNotNullParameter(tick, "tick");
        // The loop runs in a new scope on Dispatchers.Default, and RefreshLoop gets the editor, 1L
        // and the tick function.
        musicEffectEditor.playerEvents = app.coroutines.CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), null, null, (scope, continuation) -> app.zenteto.RefreshLoopKt.RefreshLoop((kotlinx.coroutines.CoroutineScope) scope, musicEffectEditor, 1L, tick, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public static final void StoryList(List stories, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        // This function uses the Composer API directly: startRestartGroup here and endRestartGroup
        // below.
        Composer composerImpl = composer.startRestartGroup(-177705939);
        // The list fills the width with 10 above and 20 below, and LazyItemsBlock kind 7 builds an
        // item per story.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(Modifier.Companion), 1.0f), 0.0f, 10, 0.0f, 20, 5), null, null, false, null, null, null, false, new app.ui.lambdas.LazyItemsBlock(7, stories), composerImpl, 6, 254);
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart calls StoryList again with bit 0 set in changed through Z.t_2.p.
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> { StoryList(stories, c, Z.t_2.p(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * The account details (ScreenContentLambda case 8): the first commit's deleteAccountScreen under the name that
     * case calls (the same arguments: the rows, the NavController, the deletion).
     */
    public static void AccountContent(auth.result.ApiResult result, androidx.navigation.NavController navController,
            kotlin.jvm.functions.Function0 onDeleteAccount, androidx.compose.runtime.Composer composer, int changed) {
        // Passes every argument through unchanged.
        deleteAccountScreen(result, navController, onDeleteAccount, composer, changed);
    }

    public static final void SendScreen(final androidx.navigation.NavController navController, final Function1 onSendClicked, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onSendClicked, "onSendClicked");
        Z.s_2 $composer2 = Z.s_2.of($composer);
        $composer2.a0(-2018139842);
        // The top bar is NavActionLambda kind 9, and the content gets onSendClicked and
        // navController.
        ScaffoldLayouts.Scaffold(null, ComposableLambdas.composableLambda(-78928902, new NavActionLambda(navController, 9), $composer2), null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.composableLambda(-2016133169, new app.feature.actions.ComposeContentLambda(onSendClicked, 10, navController), $composer2), $composer2, 805306416, 509);
        Z.E0_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // ComposableContent kind 21 stores both arguments with the original $changed.
            endRestartGroup.d = new ComposableContent(navController, onSendClicked, $changed, 21);
        }
    }

    public static final void GiftList(List giftList, final Function1 onGiftItemClicked, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(giftList, "giftList");
        Intrinsics.checkNotNullParameter(onGiftItemClicked, "onGiftItemClicked");
        Z.s_2 $composer3 = Z.s_2.of($composer);
        $composer3.a0(-916458992);
        Modifier modifier = androidx.compose.foundation.layout.b_2.q(Modifier.Companion, 0.0F, 10, 0.0F, 0.0F, 13);
        // A fixed four-column grid with 10 above it; LazyListContent kind 8 builds the tiles from
        // giftList and onGiftItemClicked.
        Nf.a_2.b(new GridCells.Fixed(4), modifier, null, null, false, null, null, null, false,
                new LazyListContent(giftList, onGiftItemClicked, 8), $composer3, 48, 508);
        Z.E0_2 endRestartGroup = $composer3.u();
        if (endRestartGroup != null) {
            // ComposableContent kind 16 stores both arguments with the original $changed.
            endRestartGroup.d = new ComposableContent(giftList, onGiftItemClicked, $changed, 16);
        }
    }

    /** SendScreen under the name its restart block (app.collect.ComposableContent kind 21) calls. */
    public static final void CoinsTopBar(androidx.navigation.NavController navController, Function1 onSendClicked, Composer composer, int changed) {
        // Passes every argument through to SendScreen.
        SendScreen(navController, onSendClicked, composer, changed);
    }

    /** GiftList under the name its restart block (app.collect.ComposableContent kind 16) calls. */
    public static final void CoinsPackages(List giftList, Function1 onGiftItemClicked, Composer composer, int changed) {
        // Passes every argument through to GiftList.
        GiftList(giftList, onGiftItemClicked, composer, changed);
    }

    /** The coin balance with an action (app.collect.ComposableContent kind 14; app/collect/ContentPieces.kt). */
    public static final void CoinsBalance(Function0 onClick, Coins coins, Composer composer, int changed) {
        // Passes 0 in place of changed.
        app.collect.ContentPiecesKt.CoinsBalanceRow(onClick, coins, composer, 0);
    }

	public static final l4.o_2 buildDependencies(Context context) {
		I_2 builder = new I_2();
		// The application context is stored rather than context itself, so an Activity passed in
		// is not kept.
		Context applicationContext = context.getApplicationContext();
		builder.a = applicationContext;
		coil.request.DefaultRequestOptions defaults = A4.e_2.a;
		builder.b = defaults;
		builder.c = null;
		builder.d = null;
		builder.e = null;
		builder.f = null;
		builder.g = null;
		// builder.h holds a fresh A4.k_2, read back below as options.
		builder.h = new A4.k_2();
		builder.i = null;
		// memoryCacheProvider and diskCacheProvider are both l4.g_2 over the same builder, kinds 0
		// and 1, wrapped in Nf.a_2.N0.
		kotlin.Lazy memoryCacheProvider = Nf.a_2.N0(new l4.g_2(builder, 0));
		kotlin.Lazy diskCacheProvider = Nf.a_2.N0(new l4.g_2(builder, 1));
		kotlin.Lazy poolFactory = Nf.a_2.N0(l4.h_2.x);
		r.a_2 eventListenerFactory = l4.e_2.K;
		java.util.List emptyList = kotlin.collections.EmptyList.INSTANCE;
		// The component registry gets five empty lists.
		l4.c_2 componentRegistry = new l4.c_2(emptyList, emptyList, emptyList, emptyList, emptyList);
		A4.k_2 options = (A4.k_2) builder.h;
		V4.x_2.y(builder.i);

		// l4.o_2 receives the application context, the defaults, the three Lazy values, the event
		// listener factory, the empty registry and the options.
		return new l4.o_2(
			applicationContext,
			defaults,
			memoryCacheProvider,
			diskCacheProvider,
			poolFactory,
			eventListenerFactory,
			componentRegistry,
			options);
	}
}
