/*
 * Composes the body of the settings Scaffold from the current SettingsUiState. After an optional
 * loading overlay it either pops back when the state asks to go home, or emits one column holding
 * a title, one ItemRow per option group, a confirm dialog while the updating flag is true, and a
 * version label. Every captured value comes from ListContent.SettingsScreen, which remembers it.
 * All rows share the same callbacks, UriHandler, titles and updating state through
 * MultiActionLambda.
 */
package app.ui.compose;

import androidx.compose.foundation.ScrollState;

import coroutines.MathUtils;

import androidx.compose.foundation.layout.PaddingValues;
import layout.MeasurePolicyFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Arrangements;
import app.ui.MultiActionLambda;

import androidx.compose.ui.platform.UriHandler;


import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import material.ThemeLocals;
import ui.TextComposable;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import runtime.ComposeInspector;
import androidx.compose.runtime.State;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.Map;
import java.util.Set;

import app.graphics2.ColorProvider;
import app.graphics2.ColorConstants;

import logging.ColorResources;

import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import modifiers.ComposedModifiers;

import kotlin.jvm.functions.Function2;
import node.NodeSetters;

import keyhash.NodeUpdates;

import app.profile.ui.ComposeUiUtils;

import callbacks.StateLambda;

import androidx.compose.ui.text.style.TextAlign;

import app.coins.CoinsScreenKt;

import androidx.navigation.NavController;

import app.settings.update.SettingsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class SettingsContentLambda extends Lambda implements Function3 {
    /**
     * Holds the UriHandler from SettingsScreen despite its name; each row's action receives it.
     */
    public final UriHandler density;
    public final String primaryTitle;
    public final String secondaryTitle;
    public final SettingsUiState viewState;
    public final Function1 onClick$delegate;
    public final NavigationActions navigationActions$delegate;
    public final NavController navController;
    public final ScrollState scrollState$delegate;
    /**
     * The Boolean MutableState remembered by SettingsScreen; true shows the confirm dialog.
     */
    public final State updating;

    public SettingsContentLambda(SettingsUiState settingsUiState, NavController navigationController2, ScrollState scrollState, Function1 function1, NavigationActions navigationActions, UriHandler uriHandler, String str, String str2, State state) {
        super(3);
        this.viewState = settingsUiState;
        this.navController = navigationController2;
        this.scrollState$delegate = scrollState;
        this.onClick$delegate = function1;
        this.navigationActions$delegate = navigationActions;
        this.density = uriHandler;
        this.primaryTitle = str;
        this.secondaryTitle = str2;
        this.updating = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        ComposerImpl composerImpl;
        // Unless bits 14 already carry the answer, ORs in 4 when paddingValues changed or 2 when
        // it is the same; only a masked value of 18 with a skipping composer skips the whole body.
        if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(303841821);
            SettingsUiState viewState = this.viewState;
            // The overlay is drawn alongside whatever follows, not instead of it; its replace
            // group keeps the conditional call's slots apart.
            if (viewState.isLoading) {
                CoinsScreenKt.ProgressOverlay(composerImpl2, 0);
            }
            composerImpl2.endReplaceGroup();
            // Going home pops the back stack to a fixed destination, keeping that destination and
            // not saving state, and composes nothing else in this pass.
            if (viewState.navigateHome) {
                navController.popBackStack(2131362879, false, false);
            } else {
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The column's modifier combines a resource background color with the default
                // shape, then the Scaffold padding, then the shared scroll state.
                Modifier modifier = androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c,
                        ColorResources.colorResource(2131100658, composerImpl2), ColorProvider.defaultShape), paddingValues), scrollState$delegate);
                // Children stack from the top and align to the start.
                MeasurePolicy measurePolicy = MeasurePolicyFactory.create(Arrangements.top, Alignments.start, composerImpl2, 0);
                int keyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composerImpl2, modifier);
                Function0 constructor = NodeSetters.constructor;
                // Emits the column's layout node.
                if (!(composerImpl2.getApplier() instanceof Applier)) {
                    ColorResources.invalidApplier();
                    throw null;
                }
                // A node is created only while inserting; on recomposition the existing node is
                // reused and only the setters below update it.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(constructor);
                } else {
                    composerImpl2.useNode();
                }
                MathUtils.set(composerImpl2, measurePolicy, NodeSetters.setMeasurePolicy);
                MathUtils.set(composerImpl2, localMap, NodeSetters.setLocals);
                Function2 keyHashSetter = NodeSetters.setKeyHash;
                // The key hash is written only on insert or when it differs from the remembered
                // value, avoiding a redundant node update.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    NodeUpdates.applyKeyHash(keyHash, composerImpl2, keyHash, keyHashSetter);
                }
                MathUtils.set(composerImpl2, materialized, NodeSetters.setModifier);
                String title = MathUtils.stringResource(2132018209, composerImpl2);
                TextStyle titleStyle = ((Typography) composerImpl2.consume(ThemeLocals.localTypography)).getHeadlineSmall();
                FontWeight fontWeight = FontWeight.Companion.getExtraBold();
                // Heading in extra-bold over the theme's headlineSmall style.
                TextComposable.Text(title,
                        androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 24,
                        0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composerImpl2, 196656, 0, 65500);
                ComposeUiUtils.SpacerMedium(composerImpl2, 0);
                Map items = viewState.settingsScreenData.options;
                composerImpl2.startReplaceGroup(625190545);
                Function1 onClick = onClick$delegate;
                State updating = this.updating;
                // A null options map draws no rows; each entry becomes a Pair of key and value
                // shown as one titled card, so a map with two entries yields two cards in its
                // iteration order.
                if (items != null) {
                    composerImpl2.startReplaceGroup(625191802);
                    for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Pair pair = new Pair(key, value);
                        UriHandler uriHandler = density;
                        NavigationActions navigationActions = navigationActions$delegate;
                        String primary = primaryTitle;
                        String secondary = secondaryTitle;
                        // A fresh MultiActionLambda of kind 2 is built per row, holding the
                        // navigation actions, onClick, UriHandler, both titles and the updating
                        // state; every row shares SettingsCallbacks.onChecked.
                        ListContent.ItemRow(pair, new MultiActionLambda(navigationActions, onClick, uriHandler, primary, secondary, updating, 2), SettingsCallbacks.onChecked, composerImpl2, 392);
                    }
                    composerImpl2.endReplaceGroup();
                }
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(625220784);
                // Read on each composition, so toggling the state shows or removes the dialog.
                if ((Boolean) updating.getValue()) {
                    composerImpl2.startReplaceGroup(625224280);
                    Object dismiss = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The dismiss action, a StateLambda of kind 4 over the updating state, is
                    // created once and then reused from the slot.
                    if (dismiss == empty) {
                        dismiss = new StateLambda(updating, 4);
                        composerImpl2.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    composerImpl2.endReplaceGroup();
                    composerImpl2.startReplaceGroup(625226411);
                    boolean changed = composerImpl2.changed(onClick);
                    Object confirm = composerImpl2.rememberedValue();
                    // The confirm action is built from onClick when onClick changed or the slot is
                    // empty; otherwise the slot's value is used.
                    Function0 onConfirm = (Function0) (changed || confirm == empty ? s4_2.d(22, onClick, composerImpl2) : confirm);
                    composerImpl2.endReplaceGroup();
                    CoinsScreenKt.confirmDialog(2132017848, 2132017241, 2132017848, onDismiss, onConfirm, composerImpl2, 3072);
                }
                composerImpl2.endReplaceGroup();
                ComposeUiUtils.SpacerSized(22, composerImpl2, 6);
                TextStyle labelStyle = ((Typography) composerImpl2.consume(ThemeLocals.localTypography)).getLabelSmall();
                // Version label in the secondary text color with labelSmall style; the text shown
                // is the literal string here.
                TextComposable.Text("v1.1.0", androidx.compose.foundation.layout.c_2.d(companion, 1.0F), ColorConstants.secondaryText, 0L, null, null, null, 0L,
                        null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, labelStyle, composerImpl2, 438, 0, 65016);
                ComposeUiUtils.SpacerSized(16, composerImpl2, 6);
                // Closes the node opened by startReusableNode; everything emitted since became the
                // column's children.
                composerImpl2.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
