/*
 * Scaffold content lambda for the report topic list. invoke takes the padding values, composer and
 * changed flags, and may skip. Otherwise it can draw a progress overlay, then emits one column
 * node whose modifier combines the padding with the stored ScrollState. Inside the column it draws
 * a section header, then one full-width clickable row per ReportListResult in the result's data,
 * each showing the title and a trailing icon. Clicking a row runs a ReportDetailsAction built from
 * the captured navigation and id values.
 */
package app.report;

import androidx.compose.foundation.ScrollState;
import app.profile.ui.SectionHeaders;
import app.util3.CommonUtils;

import kotlin.Unit;

import app.coins.CoinsScreenKt;

import app.graphics2.ColorConstants;

import com.ellatro.core.data.video.model.ReportListResult;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import layout.Arrangements;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.RowLayoutHelper;

import material.IconComposable;
import ui.TextComposable;
import material.ThemeLocals;
import material.ThemeValues;

import androidx.compose.ui.Alignment;
import modifiers.Alignments;
import modifiers.ModifierCompanion;

import androidx.navigation.NavController;

import node.ComposeNodeKeys;

import painters.PainterResources;

import auth.result.ApiResult;

import coroutines.MathUtils;

import logging.ColorResources;

// Scaffold body of the report list: a scrolling column with one clickable row per report topic.
public final class ReportListContent extends Lambda implements Function3 {
    /**
     * Its data is cast to a List of ReportListResult.
     */
    public final ApiResult $reportList;
    public final NavController $navController;
    public final boolean $showHeader;
    public final String $userId;
    public final String $videoId;
    public final boolean $isMedia;
    /**
     * Despite the name, this is a ScrollState, passed into the column modifier together with the
     * padding.
     */
    public final ScrollState contentPadding;

    public ReportListContent(boolean z, ScrollState contentPadding, ApiResult apiResult, NavController navigation, String userId, String postId, boolean isMedia) {
        super(3);
        this.$showHeader = z;
        this.contentPadding = contentPadding;
        this.$reportList = apiResult;
        this.$navController = navigation;
        this.$userId = userId;
        this.$videoId = postId;
        this.$isMedia = isMedia;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        int changedFlags;
        Intrinsics.checkNotNullParameter(padding, "it");
        // If the caller left the padding bits unset, they are filled in here: 4 when the composer
        // sees the padding as changed, 2 when it does not. For example, i = 16 with unchanged
        // padding gives 18, which matches the skip test below.
        if ((i & 14) == 0) {
            changedFlags = i | (((ComposerImpl) composer).changed(padding) ? 4 : 2);
        } else {
            changedFlags = i;
        }
        // Skipping happens only when the masked flags equal 18 and the composer is skipping. With
        // i = 0 and changed padding the flags are 4, so the content is composed again.
        if ((changedFlags & 91) == 18) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replace group keeps the optional overlay's slots apart, so toggling $showHeader
        // between compositions does not shift the column's slots.
        composerImpl.startReplaceGroup(-1815170211);
        if ($showHeader) {
            CoinsScreenKt.ProgressOverlay(composerImpl, 0);
        }
        composerImpl.endReplaceGroup();
        Modifier columnModifier = androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.c, padding), contentPadding);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
        // The key hash and the current locals are read before the node starts, then written into
        // the node below.
        int compoundKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
        Modifier composedModifier = CommonUtils.wrapModifier(composerImpl, columnModifier);
        Function0 factory = ComposeNodeKeys.constructor;
        // Checked once and reused for every row node. If the check fails, invalidApplier runs and
        // composition stops at the throw.
        boolean hasApplier = composerImpl.getApplier() instanceof Applier;
        if (!hasApplier) {
            ColorResources.invalidApplier();
            throw null;
        }
        // The existing node is reused on recomposition, and a new one is created only while
        // inserting. Measure policy, locals, key hash and modifier are then updated in that order.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        MathUtils.updateNode(composerImpl, columnMeasurePolicy, ComposeNodeKeys.setMeasurePolicy);
        MathUtils.updateNode(composerImpl, localValues, ComposeNodeKeys.setLocalValues);
        Function2 keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // it.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            HashUtils.initNode(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
        }
        MathUtils.updateNode(composerImpl, composedModifier, ComposeNodeKeys.setModifier);
        SectionHeaders.sectionHeader(composerImpl, 0);
        // A null data skips all rows, while the header above is still drawn.
        List reports = (List) $reportList.data;
        if (reports != null) {
            for (ReportListResult result : (List<ReportListResult>) reports) {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Each row gets its own ReportDetailsAction capturing that row's result, so a
                // click opens the topic the row shows. The inner modifier fills the full width.
                Modifier clickableModifier = androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, new ReportDetailsAction($navController, result, $userId, $videoId, $isMedia), 7);
                float itemPadding = 16;
                // 16 is passed for both padding arguments.
                Modifier rowModifier = androidx.compose.foundation.layout.b_2.n(clickableModifier, itemPadding, itemPadding);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                // Children are spaced 12 apart and centered vertically, with 54 passed as the
                // flags.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), centerVertically, composerImpl, 54);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocalValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowComposedModifier = CommonUtils.wrapModifier(composerImpl, rowModifier);
                Function0 rowFactory = ComposeNodeKeys.constructor;
                if (!hasApplier) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                MathUtils.updateNode(composerImpl, rowMeasurePolicy, ComposeNodeKeys.setMeasurePolicy);
                MathUtils.updateNode(composerImpl, rowLocalValues, ComposeNodeKeys.setLocalValues);
                Function2 rowKeyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    HashUtils.initNode(rowKeyHash, composerImpl, rowKeyHash, rowKeyHashSetter);
                }
                MathUtils.updateNode(composerImpl, rowComposedModifier, ComposeNodeKeys.setModifier);
                // The title comes first, then the trailing icon from a drawable resource, tinted
                // with the list icon tint and given no content description.
                TextComposable.Text(result.getTitle(), RowLayoutHelper.resolveTextColor(modifierCompanion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composerImpl.consume(ThemeLocals.localThemeValues)).textColor, composerImpl, 0, 0, 65532);
                IconComposable.IconPainter(PainterResources.painterResource(2131232555, composerImpl, 0), null, null, ColorConstants.listIconTint, composerImpl, 3128, 4);
                // Closes this row's node. Each startReusableNode needs a matching endNode, or
                // later rows would nest inside the wrong parent.
                composerImpl.endNode();
            }
        }
        // Closes the column node opened before the header, after all rows.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
