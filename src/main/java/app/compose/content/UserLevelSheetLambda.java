/*
 * Compose content lambda with three parameters whose id picks one of three screens. Id 0 draws a
 * bottom sheet with a header, a loading indicator and a contribution list or empty-state text. Id
 * 1 draws a scrollable column of settings options with an optional confirm dialog. Any other id
 * passes state values to AppUtils.userLevelContent. Each body reads its captured arguments by
 * position, and every layout node follows one emit sequence: measure policy, locals, key hash,
 * then modifier, with each started group or node closed in reverse order.
 */
package app.compose.content;

import androidx.compose.foundation.ScrollState;

import resources.StringResources;

import coroutines.MathUtils;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.PaddingValues;
import app.ui.RowLayoutHelper;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import ui.ExpandableState;
import material.IconComposable;
import ui.ProgressIndicator;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import runtime.ComposeInspector;

import com.app.ellatro.features.wallet.data.UserLevel;
import com.app.ellatro.features.wallet.presentation.UserLevelActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.Pair;

import app.graphics2.ColorProvider;
import app.graphics2.ColorConstants;

import kotlin.jvm.internal.Intrinsics;

import logging.ColorResources;

import node.ComposeNodeKeys;
import node.ComposeNodeFactory;

import hashing.HashUtils;

import app.profile.ui.ComposeUiUtils;

import settings.SettingsResponse;

import auth.result.ApiResult;

import io.sentry.hints.i_2;

import app.live.actions.MultiActionLambda;

import app.ui.compose.ListContent;
import app.ui.compose.ConstraintLambda;
import app.ui.compose.NavigationActions;

import app.state.StateUpdateLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.coins.CoinsScreenKt;

import app.sheet.SheetItemsLambda;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.material3.Shapes;

import painter.LazyKt;

import modifiers.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import app.util3.CommonUtils;

import app.live.join.ContributorRankingUiState;

import androidx.navigation.NavController;

import app.profile3.ProfileUiState;

import androidx.compose.ui.text.font.FontWeight;

import app.files.AppUtils;

import kotlin.jvm.internal.Lambda;

import app.levels.UserLevelActionLambda;

/**
 * Composable content lambda; {@code id} selects which body is rendered.
 */
public final class UserLevelSheetLambda extends Lambda implements Function3 {
    /**
     * Dispatch key. invoke handles 0 itself and sends every other id to renderContent, which
     * handles 1 and treats the rest as the user-level screen.
     */
    public final int id;
    /**
     * The five captured arguments change meaning per id. For id 0 they are Modifier,
     * ContributorRankingUiState, CoroutineScope, ExpandableState and NavController. For id 1 they
     * are ScrollState, a Function0, ApiResult, NavigationActions and a Boolean State. For other
     * ids they are four States and a UserLevelActivity.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Draws the bodies that take PaddingValues as receiver. Id 1 goes to its case, and any other
     * id reaching here goes to default.
     */
    public final void renderContent(PaddingValues paddingValues, Composer composer, int changed) {
        int id = this.id;
        Object captured4 = arg4;
        Object captured3 = arg3;
        Object captured2 = arg2;
        Object captured1 = arg1;
        Object captured0 = this.arg0;
        // Value OR-ed into the flags when the composer reports the padding as unchanged. 4 marks
        // it as changed.
        int fallbackFlag = 2;
        switch (id) {
            default:
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // The padding bits (mask 14) are zero when the caller gave no stability
                // information, so the composer is asked directly. For example, changed = 0 becomes
                // 4 or 2.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : fallbackFlag;
                }
                // Skipping is considered only when the masked flags equal 18. For example, changed
                // = 18 gives 18 & 91 = 18, so the group is skipped if the composer is skipping.
                // changed = 4 gives 0 and always recomposes.
                if ((changed & 91) == 18) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Each State is read here, inside the composition, so a change to any of the four
                // recomposes this body. Only the padding bits of changed are forwarded, merged
                // with the constant flags.
                AppUtils.userLevelContent(paddingValues, (Boolean) ((State) captured0).getValue(),
                        (ProfileUiState) ((State) captured1).getValue(),
                        (UserLevel) ((State) captured2).getValue(), (List) ((State) captured3).getValue(),
                        new UserLevelActionLambda((UserLevelActivity) captured4, 10), composer, (changed & 14) | 33280);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
                // The same change and skip test as the default branch, folded into one expression.
                // The recomputed flags are used only for the test and are not stored back.
                if ((((changed & 14) == 0 ? changed | (composer.changed(paddingValues) ? 4 : fallbackFlag) : changed) & 91) == 18) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c, ColorResources.colorResource(2131100658, composer), ColorProvider.shape);
                // Padding goes inside the background, and vertical scrolling is bound to the
                // captured ScrollState.
                Modifier composeModifier = androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.b_2.l(backgroundModifier, paddingValues), (ScrollState) captured0);
                ApiResult apiResult = (ApiResult) captured2;
                NavigationActions navigationActions = (NavigationActions) captured3;
                State dialogVisibleState = (State) captured4;
                // Column layout node, top-arranged and start-aligned. Between startNode and the
                // matching end(true), the node is created on first insertion and reused on later
                // recompositions.
                MeasurePolicy columnPolicy = app.ui.ColumnLayout.columnMeasurePolicy(app.ui.Arrangement.top, Alignments.start, composer, 0);
                Z.s_2 composerImpl2 = Z.s_2.of(composer);
                int composeNodeKey2 = composerImpl2.compoundKeyHash;
                CompositionLocalMap slotTable2 = composerImpl2.currentLocals();
                Modifier wrappedModifier = CommonUtils.materialize(composer, composeModifier);
                ComposeNodeFactory.Companion.getClass();
                Function0 nodeApplier = ComposeNodeKeys.constructor;
                // If invalidApplier returns instead of throwing, throw null still raises a
                // NullPointerException, so emission never continues with a wrong applier type.
                if (!(composerImpl2.applier instanceof Applier)) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeApplier);
                } else {
                    composerImpl2.useNode();
                }
                MathUtils.set(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy);
                MathUtils.set(composer, slotTable2, ComposeNodeKeys.setLocals);
                kotlin.jvm.functions.Function2 composeNodeRestore2 = ComposeNodeKeys.setCompositeKeyHash;
                // The composite key hash is written only on insertion or when the stored value
                // differs, which avoids redundant node updates.
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), composeNodeKey2)) {
                    HashUtils.updateKeyHash(composeNodeKey2, composerImpl2, composeNodeKey2, composeNodeRestore2);
                }
                MathUtils.set(composer, wrappedModifier, ComposeNodeKeys.setModifier);
                ComposeUiUtils.topSection(composer, 0);
                // A null data payload gives a null map. Then no rows are drawn, and only the outer
                // group is opened and closed, which keeps the slot table balanced.
                SettingsResponse settingsResponse = (SettingsResponse) apiResult.data;
                Map map = settingsResponse != null ? settingsResponse.options : null;
                composerImpl2.startGroup(267392656);
                i_2 composerValueKey = ComposeInspector.empty;
                if (map != null) {
                    composerImpl2.startGroup(267393913);
                    // One row is drawn per entry, in the map's own iteration order. Key and value
                    // are paired as the row content.
                    for (Map.Entry item : (Set<Map.Entry>) map.entrySet()) {
                        Object itemKey = item.getKey();
                        Object itemValue = item.getValue();
                        Pair itemContent = new Pair(itemKey, itemValue);
                        composerImpl2.startGroup(-1986275556);
                        // The click handler is remembered per row. It is rebuilt only when
                        // navigationActions changes or when the slot holds the empty sentinel.
                        // Otherwise the cached lambda is reused across recompositions.
                        boolean actionsChanged = composerImpl2.changed(navigationActions);
                        Object remembered = composerImpl2.O();
                        if (actionsChanged || remembered == composerValueKey) {
                            remembered = new MultiActionLambda(navigationActions, 6, dialogVisibleState);
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        Function1 itemClick = (Function1) remembered;
                        composerImpl2.end(false);
                        // Every row uses the shared default trailing content from
                        // ConstraintLambda.
                        ListContent.row(itemContent, itemClick, ConstraintLambda.defaultContent, composer, 392);
                    }
                    composerImpl2.end(false);
                }
                composerImpl2.end(false);
                ComposeUiUtils.verticalSpacer(22, composer, 6);
                // Closes the column node opened by startNode above. The dialog below is emitted
                // outside the column.
                composerImpl2.end(true);
                // The dialog is drawn only while the captured Boolean state is true. Setting it to
                // false removes the dialog on the next recomposition.
                if ((Boolean) dialogVisibleState.getValue()) {
                    composerImpl2.startGroup(1199226205);
                    // No dependency key is checked, so this StateUpdateLambda is created once per
                    // slot and then reused.
                    Object dismissAction = composerImpl2.O();
                    if (dismissAction == composerValueKey) {
                        dismissAction = new StateUpdateLambda(dialogVisibleState, 3);
                        composerImpl2.updateRememberedValue(dismissAction);
                    }
                    Function0 confirmButton = (Function0) dismissAction;
                    composerImpl2.end(false);
                    // The second captured argument is passed to the dialog together with the
                    // remembered lambda. The resource ids are used as given.
                    Function0 login = (Function0) captured1;
                    CoinsScreenKt.confirmDialog(2132017452, 2132017244, 2132017451, confirmButton, login, composer, 3072);
                }
                return;
        }
    }

    /**
     * Arity 3 matches invoke's receiver, composer and flags parameters.
     */
    public UserLevelSheetLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(3);
        this.id = i;
        arg0 = obj;
        arg1 = obj2;
        arg2 = obj3;
        arg3 = obj4;
        arg4 = obj5;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            default:
                // Every id except 0 ends up in renderContent, the same as case 1.
                renderContent((PaddingValues) receiver, (Composer) composerValue, ((Number) flags).intValue());
                return unit;
            // Content of a ModalBottomSheet, with the ColumnScope as receiver.
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Skip test for this arity. For example, changed = 16 gives 16 & 81 = 16, so a
                // skipping composer jumps to the group end. changed = 0 recomposes.
                if ((changed & 81) == 16) {
                    Z.s_2 skipComposer = Z.s_2.of(composer);
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The list state is remembered before any node is emitted, so the scroll position
                // survives recompositions of this sheet.
                LazyListState listState = app.lazy.LazyListStates.remember(composer);
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                Modifier sheetModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                        1.0F), 0.0F, 280, 1);
                Alignment boxAlignment = Alignments.topCenter;
                Modifier modifier = (Modifier) this.arg0;
                ContributorRankingUiState uiState = (ContributorRankingUiState) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                ExpandableState sheetState = (ExpandableState) arg3;
                NavController navController = (NavController) arg4;
                // Outer box, aligned top-centre. The image below is drawn first and the column is
                // layered over it. Both end(true) calls at the bottom close the column and then
                // this box.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                Z.s_2 composerImpl = Z.s_2.of(composer);
                int boxKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentLocals();
                Modifier boxModifier = CommonUtils.materialize(composer, sheetModifier);
                ComposeNodeFactory.Companion.getClass();
                Function0 nodeApplier = ComposeNodeKeys.constructor;
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeApplier);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                MathUtils.set(composer, boxPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
                MathUtils.set(composer, boxLocals, setLocals);
                kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    HashUtils.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                MathUtils.set(composer, boxModifier, setModifier);
                androidx.compose.foundation.a_2.c(LazyKt.painterResource(2131231523, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.q(emptyModifier, null, 3), null, app.layout.ContentScales.fit, 0.0F, null, composer,
                        25016, 104);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                androidx.compose.foundation.layout.Arrangement.Vertical top = app.ui.Arrangement.top;
                // Inner column, centred horizontally, that holds the header row, spacers and
                // either the loader or the list.
                MeasurePolicy columnPolicy = app.ui.ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentLocals();
                Modifier columnModifier = CommonUtils.materialize(composer, emptyModifier);
                if (!validApplier) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeApplier);
                } else {
                    composerImpl.useNode();
                }
                MathUtils.set(composer, columnPolicy, setMeasurePolicy);
                MathUtils.set(composer, columnLocals, setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    HashUtils.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                MathUtils.set(composer, columnModifier, setModifier);
                // The header row starts from the captured modifier rather than the empty one, so
                // caller-supplied modifiers apply here, with padding values 30 and 24 added.
                Modifier headerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(modifier,
                        30, 24, 0.0F, 0.0F, 12), 1.0F);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = app.ui.RowLayout.rowMeasurePolicy(app.ui.Arrangement.start, centerVertically, composer, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentLocals();
                Modifier rowModifier = CommonUtils.materialize(composer, headerModifier);
                if (!validApplier) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeApplier);
                } else {
                    composerImpl.useNode();
                }
                MathUtils.set(composer, rowPolicy, setMeasurePolicy);
                MathUtils.set(composer, rowLocals, setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    HashUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                MathUtils.set(composer, rowModifier, setModifier);
                Modifier titleModifier = androidx.compose.foundation.layout.b_2.q(emptyModifier, 0.0F, 5, 0.0F, 0.0F, 13);
                // The title style starts from the theme's bodyLarge and overrides only the font
                // weight to Medium. Size and line height are both 18 sp, passed separately to the
                // text call.
                String title = StringResources.stringResource(2132017393, composer);
                long fontSize = CommonUtils.sp(18);
                long lineHeight = CommonUtils.sp(18);
                ProvidableCompositionLocal localTypography = app.material.TypographyLocals.localTypography;
                TextStyle titleStyle = R0.O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, ((Typography) composer.consume(localTypography)).getBodyLarge(), null, FontWeight.Companion.getMedium(),
                        null);
                long textColor = ColorConstants.primary;
                AppUtils.text(title, titleModifier, textColor, fontSize, 0L, null, titleStyle, lineHeight, 0, 0, composer, 12586416, 816);
                // A weighted spacer takes the free width and pushes the icon to the row's end.
                androidx.compose.foundation.layout.b_2.d(RowLayoutHelper.weight(emptyModifier), composer);
                // The icon is clipped to a circle and tinted with the same primary colour as the
                // title.
                IconComposable.icon(LazyKt.painterResource(2131232416, composer, 0), null,
                        androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(emptyModifier, 20),
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), textColor, composer, 3128, 0);
                // Closes the header row node.
                composerImpl.end(true);
                float sectionSpacing = 32;
                // A gap of 32 always follows the header. The loading branch adds a second gap of
                // 32 before the indicator.
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, sectionSpacing), composer);
                // While loading, only the indicator is drawn, and the list and empty state are
                // skipped entirely.
                if (uiState.isLoading) {
                    composerImpl.startGroup(-202220179);
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, sectionSpacing), composer);
                    ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composerImpl.end(false);
                } else {
                    composerImpl.startGroup(-202019516);
                    // listShown stays null only when contributionList is null. An empty but
                    // non-null list still draws the lazy row, with no items.
                    composerImpl.startGroup(686222027);
                    // Stays null when there is no data, which triggers the empty-state text below.
                    Unit listShown;
                    if (uiState.contributionList == null) {
                        listShown = null;
                    } else {
                        float itemSpacing = 16;
                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, itemSpacing),
                                composer);
                        MeasurePolicy listColumnPolicy = app.ui.ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0);
                        int listKeyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap listLocals = composerImpl.currentLocals();
                        Modifier listColumnModifier = CommonUtils.materialize(composer, emptyModifier);
                        if (!validApplier) {
                            ColorResources.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeApplier);
                        } else {
                            composerImpl.useNode();
                        }
                        MathUtils.set(composer, listColumnPolicy, setMeasurePolicy);
                        MathUtils.set(composer, listLocals, setLocals);
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), listKeyHash)) {
                            HashUtils.updateKeyHash(listKeyHash, composerImpl, listKeyHash, setKeyHash);
                        }
                        MathUtils.set(composer, listColumnModifier, setModifier);
                        // Horizontally scrolling list bound to the remembered listState, with 16
                        // of padding on each side and 16 between items. Items are produced by a
                        // SheetItemsLambda that captures the UI state, scope, sheet state and
                        // navigation controller.
                        MathUtils.lazyRow(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                                1.0F), 0.6F), itemSpacing, 0.0F, itemSpacing, 0.0F, 10), listState, null, false, app.ui.Arrangement.spacedBy(itemSpacing), null, null,
                                false, new SheetItemsLambda(uiState, scope, sheetState, navController, 6), composer, 24582, 236);
                        // Closes the list column node. Marking the result non-null here suppresses
                        // the empty-state box.
                        composerImpl.end(true);
                        listShown = unit;
                    }
                    composerImpl.end(false);
                    // Empty-state box with its text centred. It is emitted only on the null-list
                    // path.
                    if (listShown == null) {
                        Modifier emptyStateModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(emptyModifier,
                                0.5F), 1.0F);
                        MeasurePolicy emptyStatePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                        int emptyKeyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap emptyLocals = composerImpl.currentLocals();
                        Modifier emptyBoxModifier = CommonUtils.materialize(composer, emptyStateModifier);
                        if (!validApplier) {
                            ColorResources.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeApplier);
                        } else {
                            composerImpl.useNode();
                        }
                        MathUtils.set(composer, emptyStatePolicy, setMeasurePolicy);
                        MathUtils.set(composer, emptyLocals, setLocals);
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), emptyKeyHash)) {
                            HashUtils.updateKeyHash(emptyKeyHash, composerImpl, emptyKeyHash, setKeyHash);
                        }
                        MathUtils.set(composer, emptyBoxModifier, setModifier);
                        AppUtils.text(StringResources.stringResource(2132017589, composer), null, ColorConstants.secondary, CommonUtils.sp(16), 0L, rendering.EffectRenderer.of(3), null, 0L,
                                0, 0, composer, 3456, 978);
                        composerImpl.end(true);
                    }
                    // Closes the non-loading group opened before the null check. The outer group
                    // at 469 was already closed right after the list branch.
                    composerImpl.end(false);
                }
                // These two closes end the inner column and then the outer box, in reverse order
                // of their startNode calls.
                composerImpl.end(true);
                composerImpl.end(true);
                return unit;
            }
            // Case 1 forwards to renderContent, where the settings-options body is selected by the
            // same id.
            case 1:
                renderContent((PaddingValues) receiver, (Composer) composerValue, ((Number) flags).intValue());
                return unit;
        }
    }
}
