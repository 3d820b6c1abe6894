package app.coins;

import android.text.Spannable;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import callbacks.InvokeAction;
import kotlin.jvm.internal.Intrinsics;
import collect.StoryListBlock;
import logging.ColorResources;
import com.google.android.gms.internal.recaptcha.s4_2;
import app.coroutines.CoroutineLauncher;
import dispatch.ComposeHelpers;
import dispatch.DefaultDispatcher;
import app.editor.music.NoOpLongConsumer;
import editor.TrackEditor;
import app.editor.music.TrackUpdateHandler;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gifts.ui.ComposableSingletons;
import app.gifts.ui.IntNoOp;
import app.gifts.ui.ItemClickAction;
import gifts.LabelWithActionBlock;
import app.gifts.ui.NoOpCallback;
import app.graphics2.ColorConstants;
import androidx.compose.material3.Shapes;
import hashing.HashUtils;
import inlinetext.InlineContent;
import inlinetext.TextStyles;
import app.galmelor.SourceHolder;
import java.util.List;
import java.util.Map;
import layout.Arrangements;
import layout.ColumnLayoutFactory;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.RowLayoutFactory;
import app.ui.RowLayoutHelper;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.ui.lambdas.LazyItemsBlock;
import material.ActionLambda;
import material.IconComposable;
import material.RippleFactory;
import material.RippleIndication;
import ui.TextComposable;
import modifiers.Alignments;
import modifiers.ComposeModifier;
import modifiers.HorizontalAlignment;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import app.zenteto.MusicEffectEditor;
import app.zenteto.RefreshLoop;
import node.ComposeNodeKeys;
import node.CompoundKeySetter;
import node.NodeConstructor;
import painters.PainterResources;
import resources.StringResources;
import runtime.ComposeApplier;
import runtime.ComposeInspector;
import runtime.ComposeSlotTable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import scopes.CoroutineScopes;
import app.session.ui.DualModeComposable;
import shapes.Dimens;
import spans.SpanFilter;
import androidx.compose.ui.text.AnnotatedString;
import strings.AnnotatedStringBuilder;
import strings.InlineSize;
import style.TextAlignHolder;
import titlebar.EmptyAction;
import titlebar.TitleBarRestartBlock;
import kotlin.Pair;
import util.CommonUtils;

/**
 * Static helpers sit alongside composables here. The composables take a trailing Composer, a
 * changed-flags int and a defaults bitmask, with three flag bits per parameter in declaration
 * order.
 */
public abstract class CoinsScreenKt {

    /**
     * getSpans returns an array up front, so removing spans inside the loop does not disturb the
     * iteration. Only spans the filter accepts are removed.
     */
    public static void removeMatchingSpans(Spannable spannable, SpanFilter spanFilter) {
        Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
        for (Object obj : spans) {
            if (spanFilter.apply(obj)) {
                spannable.removeSpan(obj);
            }
        }
    }

    public static void startTicker(final TrackEditor trackEditor, TrackUpdateHandler trackUpdateHandler, int defaults) {
        // When bit 2 of defaults is set, NoOpLongConsumer is used and trackUpdateHandler is
        // ignored.
        Function1 tick = (defaults & 2) != 0 ? NoOpLongConsumer.INSTANCE : trackUpdateHandler;
        // Any TrackEditor other than MusicEffectEditor throws ClassCastException here, and
        // getClass() throws on null before anything is launched.
        MusicEffectEditor musicEffectEditor = (MusicEffectEditor) trackEditor;
        musicEffectEditor.getClass();
        Intrinsics.checkNotNullParameter(tick, "tick");
        // Each call launches RefreshLoop in a new scope on the default dispatcher and assigns the
        // job to playerEvents, replacing the previous reference.
        musicEffectEditor.playerEvents = CoroutineLauncher.launch$default(CoroutineScopes.create(DefaultDispatcher.Default), null, null, new RefreshLoop(musicEffectEditor, 1L, tick, null), 3);
    }

    // Mode 0 scales by modeZeroFactor, mode 1 by modeOneFactor, mode 2 keeps the value; the unset sentinel passes through.
    public static float scaleByMode(float value, int mode, int modeOneFactor, int modeZeroFactor) {
        // Only exactly -Float.MAX_VALUE counts as unset. Note the parameter order: modeOneFactor
        // comes before modeZeroFactor.
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        // For example, value 2.5 with mode 0 and modeZeroFactor 4 gives 10.
        if (mode == 0) {
            return value * modeZeroFactor;
        }
        if (mode == 1) {
            return value * modeOneFactor;
        }
        // Any mode other than 0, 1 or 2 yields the unset sentinel, not the value.
        if (mode != 2) {
            return -3.4028235E38f;
        }
        return value;
    }

    public static final void CoinPriceCard(final String coin, final String currency, final String coinPrice, final int position, final boolean selected, Function1 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(coin, "coin");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1081912100);
        int dirty;
        // A parameter flagged in defaults is marked static (6 in its slot) and never compared.
        // coin, currency and coinPrice are still used as passed; only onClick gets a substitute
        // below.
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
        // The mask 374491 picks out the flag bits of all six parameters. The body is skipped only
        // when the result is 74898, meaning every parameter was reported unchanged, and the
        // composer also allows skipping. Any change reruns the whole card.
        if ((374491 & dirty) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (onClickDefault != 0) {
                // This runs only on a pass that executes the body. clickHandler then also reaches
                // the restart block, which receives the same defaults and substitutes again.
                clickHandler = IntNoOp.INSTANCE;
            }
            int backgroundColorId;
            // Each branch opens its own replaceable group with a distinct key, so the selected and
            // unselected lookups keep separate slots. The single endGroup closes whichever group
            // was opened; the border color below follows the same pattern.
            if (selected) {
                composerImpl.startReplaceableGroup(-61809143);
                backgroundColorId = 2131099708;
            } else {
                composerImpl.startReplaceableGroup(-61807869);
                backgroundColorId = 2131100678;
            }
            long backgroundColor = ColorResources.colorResource(backgroundColorId, composerImpl);
            composerImpl.endGroup(false);
            long borderColor;
            if (selected) {
                composerImpl.startReplaceableGroup(-61805529);
                borderColor = ColorResources.colorResource(2131099707, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(-61804317);
                borderColor = ColorResources.colorResource(2131099690, composerImpl);
            }
            composerImpl.endGroup(false);
            AnnotatedStringBuilder textBuilder = new AnnotatedStringBuilder();
            TextStyles.applyTextStyles(textBuilder);
            textBuilder.append(coin);
            AnnotatedString annotatedString = textBuilder.build();
            // The icon appears only where the annotated text references the id "imageId", so the
            // map key and that reference must stay identical. Width and height both use 18.
            InlineContent inlineContent = new InlineContent(new InlineSize(CommonUtils.packIntToLong(18), CommonUtils.packIntToLong(18)), ComposableSingletons.iconFilled);
            Map inlineContentMap = ComposeHelpers.mapOf(new Pair("imageId", inlineContent));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composerImpl.startReplaceableGroup(-61785074);
            // This is created once and kept in the slot table, so the same SourceHolder is passed
            // below on every recomposition. It is replaced only if the slot comes back empty.
            Object rememberedSource = composerImpl.rememberedValue();
            io.sentry.hints.i_2 empty = ComposeInspector.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new SourceHolder();
                composerImpl.updateRememberedValue(rememberedSource);
            }
            SourceHolder interactionSource = (SourceHolder) rememberedSource;
            composerImpl.endGroup(false);
            RippleIndication indication = RippleFactory.defaultRipple();
            composerImpl.startReplaceableGroup(-61782732);
            // 2048 is position's changed value and 131072 is onClick's. Either one, or an empty
            // slot, rebuilds the ItemClickAction. Otherwise the remembered action is reused, even
            // when coin, currency, coinPrice or selected changed.
            int invalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            Object rememberedAction = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedAction == empty) {
                rememberedAction = new ItemClickAction(position, 0, clickHandler);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function0 function0 = (Function0) rememberedAction;
            composerImpl.endGroup(false);
            ComposeModifier composeModifierM = b_2.m(c_2.e(c_2.n(a_2.k(modifierCompanion, interactionSource, indication, false, null, function0, 28), 120), 85), 5);
            // This 10 dp value is shared by both calls below, along with borderColor and
            // backgroundColor; change them together.
            float cornerRadius = 10;
            ComposeModifier composeModifierE = a_2.e(a_2.g(composeModifierM, 1, borderColor, Dimens.dp(cornerRadius)), backgroundColor, Dimens.dp(cornerRadius));
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangements.TOP, alignment, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            ComposeSlotTable composeSlotTableCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier composeModifierWrapModifier = CommonUtils.wrapModifier(composerImpl, composeModifierE);
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            // Node emission needs a ComposeApplier. If invalidComposition ever returns, throw null
            // raises a NullPointerException, so this path never continues.
            if (!(composerImpl.applier instanceof ComposeApplier)) {
                ColorResources.invalidComposition();
                throw null;
            }
            // The layout node is created on first composition and reused afterwards. This
            // startNode is closed by endGroup(true) after the children.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNodeHelper(composerImpl, measurePolicy, ComposeNodeKeys.MeasurePolicy);
            ComposeHelpers.updateNodeHelper(composerImpl, composeSlotTableCurrentCompositionLocalMap, ComposeNodeKeys.ResolvedCompositionLocals);
            CompoundKeySetter setCompoundKeyHash = ComposeNodeKeys.SetCompoundKeyHash;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a node update on every pass.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.reconcile(keyHash, composerImpl, keyHash, setCompoundKeyHash);
            }
            ComposeHelpers.updateNodeHelper(composerImpl, composeModifierWrapModifier, ComposeNodeKeys.SetModifier);
            float verticalPadding = 15;
            styledText(annotatedString, inlineContentMap, b_2.q(modifierCompanion, 0.0f, verticalPadding, 0.0f, 2, 5), CommonUtils.packIntToLong(20), ColorResources.colorResource(2131099690, composerImpl), FontWeight.BOLD, composerImpl, 200064);
            StyledText(s4_2.l(currency, " ", coinPrice), b_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, verticalPadding, 7), CommonUtils.packIntToLong(14), ColorResources.colorResource(2131099753, composerImpl), FontWeight.MEDIUM, composerImpl, 25008);
            composerImpl.endGroup(true);
        }
        // On recomposition, the block calls this composable again with the same arguments and
        // flags. No block is set when endRestartGroup returns null.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new DualModeComposable(coin, currency, coinPrice, position, selected, clickHandler, changed, defaults);
        }
    }

    public static final void StoryList(List stories, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-177705939);
        // No change flags are computed here, so this function never skips. Every recomposition
        // re-emits the lazy column with the current list.
        ComposeHelpers.lazyColumn(b_2.q(c_2.d(c_2.p(ModifierCompanion.INSTANCE), 1.0f), 0.0f, 10, 0.0f, 20, 5), null, null, false, null, null, null, false, new LazyItemsBlock(7, stories), composerImpl, 6, 254);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new StoryListBlock(stories, changed, 10);
        }
    }

    /**
     * Here changed and defaults come first, but the flag slots still follow the order modifier,
     * label, action (masks 14, 112, 896).
     */
    public static final void LabelWithAction(final int changed, final int defaults, Composer composer, ComposeModifier modifier, String label, Function0 action) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(741101814);
        int dirty;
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
        // This is the three-parameter form of the skip test: all of modifier, label and action
        // must be unchanged. On a skip, the restart block keeps the action exactly as passed.
        if ((dirty & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedAction = actionArgument;
        } else {
            // NoOpCallback replaces action only when bit 4 of defaults is set.
            Function0 currentAction = actionDefault != 0 ? NoOpCallback.INSTANCE : actionArgument;
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayoutFactory.rowMeasurePolicy(Arrangements.START, alignment, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            ComposeSlotTable composeSlotTableCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier composeModifierWrapModifier = CommonUtils.wrapModifier(composerImpl, modifier);
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            if (!(composerImpl.applier instanceof ComposeApplier)) {
                ColorResources.invalidComposition();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNodeHelper(composerImpl, measurePolicy, ComposeNodeKeys.MeasurePolicy);
            ComposeHelpers.updateNodeHelper(composerImpl, composeSlotTableCurrentCompositionLocalMap, ComposeNodeKeys.ResolvedCompositionLocals);
            CompoundKeySetter setCompoundKeyHash = ComposeNodeKeys.SetCompoundKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.reconcile(keyHash, composerImpl, keyHash, setCompoundKeyHash);
            }
            ComposeHelpers.updateNodeHelper(composerImpl, composeModifierWrapModifier, ComposeNodeKeys.SetModifier);
            long fontSize = CommonUtils.packIntToLong(18);
            FontWeight fontWeight = FontWeight.BOLD;
            // dirty >> 3 & 14 moves label's flags from its own slot (mask 112) into the
            // first-argument slot (mask 14) that Text expects; for example, 32 >> 3 = 4 marks the
            // text as changed. The constant 200064 is OR'd in for the other arguments.
            TextComposable.Text(label, null, ColorConstants.PRIMARY, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 14 | 200064, 0, 131026);
            b_2.d(RowLayoutHelper.scopeOf(ModifierCompanion.INSTANCE), composerImpl);
            composerImpl.startReplaceableGroup(778629044);
            // Only action's changed value 256, or an empty slot, rebuilds the ActionLambda.
            // resolvedAction is assigned in both branches because the restart block below reads
            // it.
            int invalid = (dirty & 896) == 256 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (invalid == 0 && objRememberedValue != ComposeInspector.EMPTY) {
                resolvedAction = currentAction;
            } else {
                objRememberedValue = new ActionLambda(25, resolvedAction = currentAction);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composerImpl.endGroup(false);
            CommonUtils.SearchField(onClick, null, false, null, null, ComposableSingletons.closeButton, composerImpl, 196608, 30);
            composerImpl.endGroup(true);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new LabelWithActionBlock(modifier, label, resolvedAction, changed, defaults, 1);
        }
    }

    // Resolves a reference URI against a base URI.
    public static String resolveUrlReference(String base, String reference) {
        // A null base or reference is treated as an empty string.
        StringBuilder sb = new StringBuilder();
        if (base == null) {
            base = "";
        }
        if (reference == null) {
            reference = "";
        }
        int[] referenceIndices = parseUriIndices(reference);
        // A reference whose [0] index is not -1 is taken on its own. The base is ignored and only
        // the reference's [1]..[2] range is dot-normalized.
        if (referenceIndices[0] != -1) {
            sb.append(reference);
            // The return value is dropped; this branch relies on removeDotSegments editing sb in
            // place.
            removeDotSegments(sb, referenceIndices[1], referenceIndices[2]);
            return sb.toString();
        }
        int[] baseIndices = parseUriIndices(base);
        // A reference with [3] at 0 keeps the base up to the base's [3] index and skips dot
        // removal. The next branch does the same using [2].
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
        // A nonzero [1] keeps only the base's first [0] + 1 characters; for example, [0] = 4 keeps
        // 5. The dot range is shifted by that same length.
        if (referenceIndices[1] != 0) {
            int schemeEnd = baseIndices[0] + 1;
            int pathStart = referenceIndices[1] + schemeEnd;
            sb.append((CharSequence) base, 0, schemeEnd);
            sb.append((CharSequence) reference);
            return removeDotSegments(sb, pathStart, referenceIndices[2] + schemeEnd);
        }
        // referenceIndices[1] is 0 here, so this tests the first character. A leading '/' keeps
        // the base only up to its [1] index.
        if (reference.charAt(referenceIndices[1]) == '/') {
            sb.append((CharSequence) base, 0, baseIndices[1]);
            sb.append((CharSequence) reference);
            return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + baseIndices[1]);
        }
        int authorityStart = baseIndices[0] + 2;
        int basePathStart = baseIndices[1];
        // When the base's [1]..[2] range is empty and starts after [0] + 2, a '/' is inserted
        // before the reference. The + 1 in the end offset accounts for that character.
        if (authorityStart < basePathStart && basePathStart == baseIndices[2]) {
            sb.append(base, 0, basePathStart);
            sb.append('/');
            sb.append(reference);
            return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + baseIndices[1] + 1);
        }
        // 47 is '/'. The search starts just before the base's [2] index, so the last path segment
        // is dropped. For example, base "x/y/z" with [2] = 5 gives prefixEnd 4 and keeps "x/y/".
        // Without a slash, the prefix stops at [1].
        int lastSlashIndex = base.lastIndexOf(47, baseIndices[2] - 1);
        int prefixEnd;
        if (lastSlashIndex == -1) {
            prefixEnd = baseIndices[1];
        } else {
            prefixEnd = lastSlashIndex + 1;
        }
        sb.append((CharSequence) base, 0, prefixEnd);
        sb.append((CharSequence) reference);
        // The reference starts at prefixEnd in sb, so its [2] offset is shifted by prefixEnd.
        return removeDotSegments(sb, baseIndices[1], referenceIndices[2] + prefixEnd);
    }
}
