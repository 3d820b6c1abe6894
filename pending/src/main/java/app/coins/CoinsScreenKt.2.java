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

}
