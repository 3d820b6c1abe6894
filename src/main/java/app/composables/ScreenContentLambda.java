/*
 * Packs many small Compose callbacks into one two-argument function object, and the id given at
 * construction picks its behavior. invoke does one of three things: it forwards a Composer and
 * changed flags to renderContent, it computes lazy-grid column sizes and positions from a Density
 * and packed constraints, or it draws a painter into a DrawScope. renderContent emits a screen for
 * each remaining id, reading user, settings or report data from captured State objects and passing
 * navigation and fragment callbacks on. The three Object fields hold different types per id, so
 * the creator must pair each id with the values its case casts, or a ClassCastException is thrown
 * when the lambda runs.
 */
package app.composables;

import app.feature.actions.ComposeContentLambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;

import grid.FixedCells;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.lazy.grid.GridCells;

import app.lambda.DispatchLambda;
import app.lambda.LocalTextStyleHolder;

import coroutines.MathUtils;

import app.video.ui.ReportVideoOptionsFragmentArgs;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.app.ellatro.features.editprofile.presentation.fragment.EditBioFragment;
import com.app.ellatro.features.editprofile.presentation.fragment.EditNameFragment;
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment;
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateEmailFragment;
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment;
import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment;
import com.ellatro.core.data.auth.model.UserData;

import java.util.ArrayList;

import app.graphics2.ColorProvider;

import androidx.navigation.NavBackStackEntry;

// Two-argument lambda whose body is selected by id; the three captured values are cast per case.
public final class ScreenContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in both invoke and renderContent. Ids 0 and 2 to 11 go to renderContent, 1
     * builds grid slots, and any other value takes the drawing branch.
     */
    public final int id;
    /**
     * First captured value. Depending on id it is a ClearRequest, PaddingValues, ColumnScope,
     * NavController, SettingsFragment, ReportVideoOptionsFragment, ScreenTitle or DrawCallback.
     */
    public final Object receiver;
    /**
     * Second captured value. For ids 4 to 10 it is a State read during composition, for id 1 the
     * GridCells and for the drawing branch the Painter.
     */
    public final Object captured;
    /**
     * Third captured value, such as the horizontal Arrangement for id 1, the fragment for ids 4 to
     * 8 or the ImageDrawSpec for drawing.
     */
    public final Object capturedB;

    /**
     * Stores the three values unchanged and does not check that their types match id, so a
     * mismatch only surfaces when the lambda runs.
     */
    public ScreenContentLambda(Object receiver, Object captured, Object capturedB, int id) {
        // Declares arity 2 to the Kotlin Lambda base, matching invoke(Object, Object).
        super(2);
        this.id = id;
        this.receiver = receiver;
        this.captured = captured;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int id = this.id;
        Object capturedB = this.capturedB;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                // p2 arrives boxed, and Number.intValue unboxes the changed flags before
                // delegation.
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                {
                    // Splits the available grid width into equal column sizes and their positions.
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) p1;
                    // p2 is the packed constraints value, and maxWidth and roundToPx below read
                    // from it through PackedConstraints.
                    long constraintsValue = units.PackedConstraints.valueOf(p2);
                    // An unbounded maximum width cannot be split into columns, so the layout fails
                    // at once with this message.
                    if (units.PackedConstraints.maxWidth(constraintsValue) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                    }
                    PaddingValues scope = (PaddingValues) receiver;
                    // Padding is resolved for left-to-right here, and the arrangement below also
                    // uses Ltr, whatever the actual layout direction is.
                    androidx.compose.ui.unit.LayoutDirection direction = androidx.compose.ui.unit.LayoutDirection.Ltr;
                    float startPadding = androidx.compose.foundation.layout.b_2.f(scope, direction);
                    // endPadding holds b_2.e's value plus startPadding, and this sum is what is
                    // rounded to pixels and removed from maxWidth.
                    float endPadding = androidx.compose.foundation.layout.b_2.e(scope, direction) + startPadding;
                    int available = units.PackedConstraints.maxWidth(constraintsValue) - units.PackedConstraints.roundToPx(density, endPadding);
                    GridCells cells = (GridCells) this.captured;
                    Arrangement.Horizontal strategy = (Arrangement.Horizontal) this.capturedB;
                    int spacing = units.PackedConstraints.roundToPx(density, units.PackedConstraints.spacing(strategy));
                    // countOf decides the number of columns from the cells, the remaining width
                    // and the spacing. The division below needs this count to be at least one.
                    int count = FixedCells.countOf(cells, density, available, spacing);
                    // Gaps sit only between columns, so count - 1 spacings are taken out before
                    // the width is split.
                    int usable = available - (count - 1) * spacing;
                    int base = usable / count;
                    // Leftover pixels go one each to the first columns. For example, available
                    // 100, spacing 4 and count 3 give usable 92, base 30 and remainder 2, so the
                    // sizes become 31, 31 and 30, which sum back to usable.
                    int remainder = usable % count;
                    ArrayList list = new ArrayList<Integer>(count);
                    for (int i = 0; i < count; i++) {
                        list.add(Integer.valueOf((i < remainder ? 1 : 0) + base));
                    }
                    int[] sizes = kotlin.collections.CollectionsKt.toIntArray(list);
                    // positions has one slot per column, and arrange fills it in place with each
                    // column's start offset within available.
                    int[] positions = new int[sizes.length];
                    strategy.arrange(density, available, sizes, androidx.compose.ui.unit.LayoutDirection.Ltr, positions);
                    // LazyGridSlots pairs each column width with the start position computed by
                    // arrange.
                    return new LazyGridSlots(sizes, positions);
                }
            case 2:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 10:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 11:
                renderContent((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                {
                    // Drawing branch: p1 is the DrawScope receiver and p2 the packed size, which
                    // is rewrapped as a geometry.Size before drawing.
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) p1;
                    long size = units.PackedConstraints.sizeValue(p2);
                    // Throws if the draw scope is null, before the callback is reached.
                    intrinsics.Intrinsics.checkNotNullParameter(drawScope, "$this$drawOne");
                    functions.DrawCallback draw = (functions.DrawCallback) receiver;
                    androidx.compose.ui.graphics.painter.Painter image = (androidx.compose.ui.graphics.painter.Painter) this.captured;
                    geometry.Size offset = new geometry.Size(size);
                    drawing.ImageDrawSpec dimensions = (drawing.ImageDrawSpec) this.capturedB;
                    // The DrawCallback gets the painter, the size, and the alpha and color filter
                    // read from the ImageDrawSpec.
                    draw.draw(drawScope, image, offset, dimensions.alpha, dimensions.colorFilter);
                    return unit;
                }
        }
    }

    /**
     * Emits the composable content for the id. composer is the active Composer, and changed holds
     * the caller's flags, which are used only to decide whether the whole body can be skipped.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        modifiers.ModifierCompanion companion = modifiers.ModifierCompanion.INSTANCE;
        int id = this.id;
        Object capturedB = this.capturedB;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                // The body is skipped, with its group left as it was, when the low two flag bits
                // equal 2 and the composer reports skipping. Any other flag value makes the body
                // run.
                if ((changed & 3) == 2) {
                    Z.s_2 impl = Z.s_2.of(composer);
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The same request goes both to LoadingStatus.Content and to the inner
                // ComposeContentLambda, which also gets capturedB as its Function1.
                ClearRequest request = (ClearRequest) receiver;
                LoadingStatus.Content(request, (androidx.compose.ui.Modifier) captured,
                        (kotlin.jvm.functions.Function2) h0.b_2.c(
                                1156688164,
                                new ComposeContentLambda((kotlin.jvm.functions.Function1) capturedB, 1, request),
                                composer
                        ),
                        composer, 384, 0
                );
                return;
            case 2:
                {
                    if ((changed & 3) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ColumnScope spacerHolder = (ColumnScope) receiver;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.l(companion, material.Axis.insets);
                    // Alignment depends only on whether captured is null: null picks
                    // horizontalStart, and any other value picks horizontalCentered.
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = (kotlin.jvm.functions.Function2) captured == null ? modifiers.Alignments.horizontalStart : modifiers.Alignments.horizontalCentered;
                    ((ColumnScope) spacerHolder).getClass();
                    androidx.compose.ui.Modifier aligned = modifier.then(new HorizontalAlignElement(horizontalAlignment));
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) capturedB;
                    // A Box measure policy with top-start alignment and no propagated minimum
                    // constraints serves the single node emitted below.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(modifiers.Alignments.topStart, false);
                    Z.s_2 impl = Z.s_2.of(composer);
                    int groupKey = impl.compoundKeyHash;
                    CompositionLocalMap slotTable = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier wrapped = app.util3.CommonUtils.materialize(composer, aligned);
                    node.ComposeNodeFactory.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 applier = node.ComposeNodeKeys.constructor;
                    // The node can only be attached through a Compose Applier. Otherwise
                    // invalidApplier runs, and if it returns, throw null raises a
                    // NullPointerException.
                    if (!(impl.applier instanceof androidx.compose.runtime.Applier)) {
                        logging.ColorResources.invalidApplier();
                        throw null;
                    }
                    // Order matters here. The node must be created or reused before its measure
                    // policy, locals, key hash and modifier are updated, and content must run
                    // before end(true) so its children attach to this node.
                    impl.startReusableNode();
                    // inserting is true on first composition, where a new node is built from the
                    // constructor key. On recomposition the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(applier);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.updateNode(composer, measurePolicy, node.ComposeNodeKeys.setMeasurePolicy);
                    MathUtils.updateNode(composer, slotTable, node.ComposeNodeKeys.setLocalMap);
                    kotlin.jvm.functions.Function2 init = node.ComposeNodeKeys.setCompositeKeyHash;
                    // The composite key hash is rewritten only when inserting or when the
                    // remembered value differs from the current group key.
                    if (impl.inserting || !intrinsics.Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                        hashing.HashUtils.updateCompositeKeyHash(groupKey, impl, groupKey, init);
                    }
                    MathUtils.updateNode(composer, wrapped, node.ComposeNodeKeys.setModifier);
                    content.invoke(composer, 0);
                    impl.end(true);
                    return;
                }
            case 3:
                if ((changed & 3) == 2) {
                    Z.s_2 impl = Z.s_2.of(composer);
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Receiver, captured and the Function2 in capturedB go to ProvideContent
                // unchanged, with 0 as its flags.
                LocalTextStyleHolder.ProvideContent(receiver, captured, (kotlin.jvm.functions.Function2) capturedB, composer, 0);
                return;
            case 4:
                {
                    // These ids test three flag bits (mask 11) instead of two, so bit 3 must also
                    // be clear for the body to be skipped.
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Reading the State value during composition makes this case recompose when
                    // the stored user data changes.
                    UserData userData = (UserData) ((State) captured).getValue();
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) receiver;
                    // The DispatchLambda with case 23 pairs the fragment with the NavController
                    // for the screen's callback.
                    app.media2.BaseImageDecoder.SaveScreen(userData, navController,
                            new DispatchLambda((EditBioFragment) capturedB, 23, navController), composer, 72);
                    return;
                }
            case 5:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    UserData userData = (UserData) ((State) captured).getValue();
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) receiver;
                    app.media2.BaseImageDecoder.SaveScreenC(userData, navController,
                            new DispatchLambda((EditNameFragment) capturedB, 24, navController), composer, 72);
                    return;
                }
            case 6:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    State state = (State) captured;
                    UserData userData = (UserData) state.getValue();
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) receiver;
                    EditProfileFragment fragment;
                    // Two callbacks go in: a ProfileActionLambda over the fragment, and an
                    // ActionDispatchLambda that also holds the NavController and the State object
                    // itself rather than its current value.
                    app.files.AppUtils.ProfileScreen(userData, navController,
                            new profileactions.ProfileActionLambda(fragment = (EditProfileFragment) capturedB, 28),
                            new app.feature.actions.ActionDispatchLambda(fragment, navController, state, 13),
                            composer, 72);
                    return;
                }
            case 7:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    UserData userData = (UserData) ((State) captured).getValue();
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) receiver;
                    app.media2.BaseImageDecoder.SaveScreenB(userData, navController,
                            new DispatchLambda((UpdateEmailFragment) capturedB, 25, navController), composer, 72);
                    return;
                }
            case 8:
                if ((changed & 11) == 2) {
                    Z.s_2 impl = Z.s_2.of(composer);
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The account screen reads an ApiResult from the State and gets an
                // AccountActionLambda over the fragment, with case 9.
                app.coins.CoinsScreenKt.AccountContent((auth.result.ApiResult) ((State) captured).getValue(),
                        (androidx.navigation.NavController) receiver,
                        new account.AccountActionLambda((AccountDetailsFragment) capturedB, 9),
                        composer, 72);
                return;
            case 9:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    // The NavController is looked up from the fragment on every run of this case
                    // rather than being captured.
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    app.ui.compose.ListContent.SettingsScreen((app.settings.update.SettingsUiState) ((State) captured).getValue(), navController,
                            new app.live.actions.MultiActionLambda(fragment, 8, (androidx.compose.ui.platform.ComposeView) capturedB), composer, 72);
                    return;
                }
            case 10:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ReportVideoOptionsFragment fragment = (ReportVideoOptionsFragment) receiver;
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    int stable = ReportVideoOptionsFragment.$stable;
                    kotlin.Lazy navArgsLazy = fragment.navArgsLazy;
                    // The args are read from the fragment's lazy holder, and videoId, userId and
                    // isMedia all come from that value.
                    ReportVideoOptionsFragmentArgs args = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    ReportVideoOptionsFragmentArgs args1 = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    ReportVideoOptionsFragmentArgs args2 = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    auth.result.ApiResult apiResult = (auth.result.ApiResult) ((State) captured).getValue();
                    // capturedB must be a State holding a non-null Boolean, because unboxing a
                    // null value throws NullPointerException.
                    boolean booleanValue = (Boolean) ((State) capturedB).getValue();
                    MathUtils.ReportOptionsScreen(args.videoId, args1.userId, args2.isMedia, apiResult, booleanValue, navController, composer, 266240, 0);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 impl = Z.s_2.of(composer);
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.e(
                            companion,
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100678, composer, 0),
                            ColorProvider.shape
                    );
                    float padding = 16;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(
                            modifier,
                            padding, 17,
                            padding, 0.0F, 8
                    );
                    // The TitleBar's action is an ActionLambda with case 9 over the back-stack
                    // entry and the Function0 held in capturedB.
                    app.profile.ui.CloseableUtils.TitleBar((app.wallet.ui.ScreenTitle) receiver,
                            new app.live.actions.ActionLambda((NavBackStackEntry) captured, 9, (kotlin.jvm.functions.Function0) capturedB),
                            paddedModifier, composer, 0
                    );
                    return;
                }
        }
    }
}
