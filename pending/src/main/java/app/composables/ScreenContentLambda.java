package app.composables;

import app.feature.actions.ComposeContentLambda;

import layout.ColumnAlignScope;
import layout.DensityScope;
import app.ui.SpacerHolder;
import layout.ArrangementStrategy;
import layout.LayoutFactory;

import measure.LayoutContent;

import grid.FixedCells;
import grid.GridArrangementResult;
import androidx.compose.foundation.lazy.grid.GridCells;

import components.DispatchLambda;
import components.ItemScope;
import components.ListScope;
import app.lambda.LocalTextStyleHolder;
import components.ContentHolder;

import coroutines.MathUtils;

import app.video.ui.ReportVideoOptionsFragmentArgs;

import runtime.ValueState;
import runtime.ComposeSlotTable;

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

import app.navigation2.TransactionRecord;

// Two-argument lambda whose body is selected by id; the three captured values are cast per case.
public final class ScreenContentLambda extends internal.Lambda implements functions2.Function2 {
    public final int id;
    public final Object receiver;
    public final Object captured;
    public final Object capturedB;

    /**
     * The types that receiver, captured and capturedB must have depend entirely on id. A mismatch
     * only shows up at invoke, as ClassCastException.
     */
    public ScreenContentLambda(Object receiver, Object captured, Object capturedB, int id) {
        super(2);
        this.id = id;
        this.receiver = receiver;
        this.captured = captured;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        core.Unit unit = core.Unit.INSTANCE;
        int id = this.id;
        Object capturedB = this.capturedB;
        Object captured = this.captured;
        Object receiver = this.receiver;
        // Ids 0 and 2 to 11 compose and return Unit. Id 1 returns a GridArrangementResult. Any
        // other id, negatives included, draws an image.
        switch (id) {
            case 0:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                {
                    // Splits the available grid width into equal column sizes and their positions.
                    units.Density density = (units.Density) p1;
                    long constraintsValue = ((units.PackedConstraints) p2).value;
                    // An unbounded maximum width arrives as Integer.MAX_VALUE. That cannot be
                    // split into fixed columns, so measuring stops here instead of producing
                    // oversized cells.
                    if (units.PackedConstraints.maxWidth(constraintsValue) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                    }
                    DensityScope scope = (DensityScope) receiver;
                    // Padding is looked up and columns are arranged left to right whatever the
                    // actual layout direction is.
                    units.LayoutDirection direction = units.LayoutDirection.Ltr;
                    float startPadding = androidx.compose.foundation.layout.b_2.f(scope, direction);
                    // Despite its name, endPadding holds start plus end padding, which is the
                    // whole horizontal padding taken off the width below.
                    float endPadding = androidx.compose.foundation.layout.b_2.e(scope, direction) + startPadding;
                    // Padding is rounded to pixels once, on the total, before subtracting. For
                    // maxWidth 400 and a total that rounds to 12 px, available is 388.
                    int available = units.PackedConstraints.maxWidth(constraintsValue) - density.roundToPx(endPadding);
                    GridCells cells = (GridCells) this.captured;
                    ArrangementStrategy strategy = (ArrangementStrategy) this.capturedB;
                    int spacing = density.roundToPx(strategy.spacing());
                    // The cells captured for this id must be FixedCells. Any other GridCells fails
                    // this cast with ClassCastException.
                    int count = ((FixedCells) cells).count;
                    // Column sizes come from the width left after the count - 1 gaps. count must
                    // be at least 1, since 0 makes the division below throw ArithmeticException.
                    // Example: available 101, count 3 and spacing 5 give usable 91, base 30 and
                    // remainder 1.
                    int usable = available - (count - 1) * spacing;
                    int base = usable / count;
                    int remainder = usable % count;
                    ArrayList list = new ArrayList<Integer>(count);
                    for (int i = 0; i < count; i++) {
                        // The first remainder columns get one extra pixel, so the sizes add up to
                        // usable exactly. With the numbers above the sizes are 31, 30 and 30.
                        list.add(Integer.valueOf((i < remainder ? 1 : 0) + base));
                    }
                    int[] sizes = collections.CollectionsKt.toIntArray(list);
                    int[] positions = new int[sizes.length];
                    // arrange receives the whole available width, not usable, so placing the gaps
                    // is left to the strategy. positions starts as zeros, has the same length as
                    // sizes, and is returned as it stands after the call.
                    strategy.arrange(density, available, sizes, units.LayoutDirection.Ltr, positions);
                    return new GridArrangementResult(sizes, positions);
                }
            case 2:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 10:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 11:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                {
                    canvas.DrawScope drawScope = (canvas.DrawScope) p1;
                    long size = ((geometry.Size) p2).packedValue;
                    // The body relies on p1 being a DrawScope and p2 a Size; drawScope is checked
                    // before it is used.
                    intrinsics.Intrinsics.checkNotNullParameter(drawScope, "$this$drawOne");
                    functions.DrawCallback draw = (functions.DrawCallback) receiver;
                    painter.ImageResource image = (painter.ImageResource) this.captured;
                    geometry.Size offset = new geometry.Size(size);
                    // capturedB supplies only alpha and colorFilter. The size is passed on
                    // unchanged, wrapped in a new Size.
                    drawing.ImageDrawSpec dimensions = (drawing.ImageDrawSpec) this.capturedB;
                    draw.draw(drawScope, image, offset, dimensions.alpha, dimensions.colorFilter);
                    return unit;
                }
        }
    }

    public final void renderContent(runtime.Composer composer, int changed) {
        ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
        int id = this.id;
        Object capturedB = this.capturedB;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                // The restart is skipped only when the low two bits of changed equal 2 and the
                // composer is currently skipping. In that case nothing is emitted.
                if ((changed & 3) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ClearRequest request = (ClearRequest) receiver;
                LoadingStatus.Content(request, (ui.ComposeModifier) captured,
                        composable.ComposableLambdas.rememberLambda(
                                1156688164,
                                new ComposeContentLambda((functions2.Function1) capturedB, 1, request),
                                composer
                        ),
                        composer, 384, 0
                );
                return;
            case 2:
                {
                    if ((changed & 3) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // receiver must be a ColumnAlignScope, or the cast that follows throws
                    // ClassCastException.
                    SpacerHolder spacerHolder = (SpacerHolder) receiver;
                    ui.ComposeModifier modifier = androidx.compose.foundation.layout.b_2.l(companion, material.Axis.insets);
                    // captured is only tested for null here. A missing value leaves the content
                    // start-aligned; a present one centres it.
                    ui.HorizontalAlignmentRef horizontalAlignment = (functions2.Function2) captured == null ? ui.Alignments.horizontalStart : ui.Alignments.horizontalCentered;
                    ((ColumnAlignScope) spacerHolder).getClass();
                    ui.ComposeModifier aligned = modifier.then(new HorizontalAlignElement(horizontalAlignment));
                    functions2.Function2 content = (functions2.Function2) capturedB;
                    LayoutContent measurePolicy = LayoutFactory.boxMeasurePolicy(ui.Alignments.topStart, false);
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    int groupKey = impl.compoundKeyHash;
                    ComposeSlotTable slotTable = impl.getCurrentCompositionLocalMap();
                    ui.ComposeModifier wrapped = modifiers.ModifierUtils.materialize(composer, aligned);
                    node.ComposeNodeFactory.companion.getClass();
                    node.ComposeNodeApplier applier = node.ComposeNodeKeys.constructor;
                    // The node can only be built with a ComposeApplier. Otherwise invalidApplier
                    // is called, and should it return, throw null raises NullPointerException.
                    if (!(impl.applier instanceof runtime.ComposeApplier)) {
                        colors.ColorResources.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens the node that end(true) closes after content has
                    // run. The skip check above returns before this call, so no node is left open
                    // on that path.
                    impl.startReusableNode();
                    // While inserting, a fresh node is created. Otherwise the node already at this
                    // slot is reused, and only its properties are updated below.
                    if (impl.inserting) {
                        impl.createNode(applier);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.updateNode(composer, measurePolicy, node.ComposeNodeKeys.setMeasurePolicy);
                    MathUtils.updateNode(composer, slotTable, node.ComposeNodeKeys.setLocalMap);
                    node.ComposeNodeInit init = node.ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current compound key. An unchanged key causes no update.
                    if (impl.inserting || !intrinsics.Intrinsics.areEqual(impl.rememberedValue(), groupKey)) {
                        hash.HashUtils.applyKeyHash(groupKey, impl, groupKey, init);
                    }
                    MathUtils.updateNode(composer, wrapped, node.ComposeNodeKeys.setModifier);
                    // content runs only after the node's measure policy, locals and modifier are
                    // set, so whatever it emits lands inside this box. It is called with changed
                    // flags 0.
                    content.invoke(composer, 0);
                    impl.end(true);
                    return;
                }
            case 3:
                if ((changed & 3) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                LocalTextStyleHolder.ProvideContent((ContentHolder) receiver, (ItemScope) captured, (functions2.Function2) capturedB, composer, 0);
                return;
            case 4:
                {
                    // From here on the mask is 11, so bit 3 of changed must also be clear before
                    // skipping. For example, with changed 10 the content is composed again.
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // captured must be a ValueState holding UserData, and the value is read each
                    // time this body runs. Cases 5 and 7 differ from this one only in the screen
                    // called and the id given to DispatchLambda.
                    UserData userData = (UserData) ((ValueState) captured).getValue();
                    app.navigation2.NavigationController2 navController = (app.navigation2.NavigationController2) receiver;
                    app.media2.BaseImageDecoder.SaveScreen(userData, navController,
                            new DispatchLambda((EditBioFragment) capturedB, 23, navController), composer, 72);
                    return;
                }
            case 5:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    UserData userData = (UserData) ((ValueState) captured).getValue();
                    app.navigation2.NavigationController2 navController = (app.navigation2.NavigationController2) receiver;
                    app.media2.BaseImageDecoder.SaveScreenC(userData, navController,
                            new DispatchLambda((EditNameFragment) capturedB, 24, navController), composer, 72);
                    return;
                }
            case 6:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ValueState state = (ValueState) captured;
                    UserData userData = (UserData) state.getValue();
                    app.navigation2.NavigationController2 navController = (app.navigation2.NavigationController2) receiver;
                    EditProfileFragment fragment;
                    // The same fragment goes to both action lambdas. The second lambda also
                    // receives navController and the state itself, not its current value.
                    app.files.AppUtils.ProfileScreen(userData, navController,
                            new profileactions.ProfileActionLambda(fragment = (EditProfileFragment) capturedB, 28),
                            new app.feature.actions.ActionDispatchLambda(fragment, navController, state, 13),
                            composer, 72);
                    return;
                }
            case 7:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    UserData userData = (UserData) ((ValueState) captured).getValue();
                    app.navigation2.NavigationController2 navController = (app.navigation2.NavigationController2) receiver;
                    app.media2.BaseImageDecoder.SaveScreenB(userData, navController,
                            new DispatchLambda((UpdateEmailFragment) capturedB, 25, navController), composer, 72);
                    return;
                }
            case 8:
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                app.coins.CoinsScreenKt.AccountContent((auth.result.ApiResult) ((ValueState) captured).getValue(),
                        (app.navigation2.NavigationController2) receiver,
                        new account.AccountActionLambda((AccountDetailsFragment) capturedB, 9),
                        composer, 72);
                return;
            case 9:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    // The navigation controller is looked up from the fragment on every run
                    // instead of being captured.
                    app.navigation2.NavigationController2 navController = navigation.CoroutineLauncher.findNavController(fragment);
                    app.ui.compose.ListContent.SettingsScreen((app.settings.update.SettingsUiState) ((ValueState) captured).getValue(), navController,
                            new app.live.actions.MultiActionLambda(fragment, 8, (ListScope) capturedB), composer, 72);
                    return;
                }
            case 10:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ReportVideoOptionsFragment fragment = (ReportVideoOptionsFragment) receiver;
                    app.navigation2.NavigationController2 navController = navigation.CoroutineLauncher.findNavController(fragment);
                    int stable = ReportVideoOptionsFragment.STABLE;
                    nav.LazyArgs navArgsLazy = fragment.navArgsLazy;
                    // videoId, ownerId and reason all come from the fragment's lazily held
                    // navigation arguments.
                    ReportVideoOptionsFragmentArgs args = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    ReportVideoOptionsFragmentArgs args1 = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    ReportVideoOptionsFragmentArgs args2 = (ReportVideoOptionsFragmentArgs) navArgsLazy.getValue();
                    auth.result.ApiResult apiResult = (auth.result.ApiResult) ((ValueState) captured).getValue();
                    // The captured flag is unboxed here, so a state holding null throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) ((ValueState) capturedB).getValue();
                    MathUtils.ReportOptionsScreen(args.videoId, args1.ownerId, args2.reason, apiResult, booleanValue, navController, composer, 266240, 0);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ui.ComposeModifier modifier = androidx.compose.foundation.a_2.e(
                            companion,
                            colors.ColorResources.colorResource(2131100678, composer),
                            ColorProvider.shape
                    );
                    float padding = 16;
                    ui.ComposeModifier paddedModifier = androidx.compose.foundation.layout.b_2.q(
                            modifier,
                            padding, 17,
                            padding, 0.0F, 8
                    );
                    // receiver must be a ScreenTitle. The click action combines the
                    // TransactionRecord and the Function0 captured for this id.
                    app.profile.ui.CloseableUtils.TitleBar((app.wallet.ui.ScreenTitle) receiver,
                            new app.live.actions.ActionLambda((TransactionRecord) captured, 9, (functions2.Function0) capturedB),
                            paddedModifier, composer, 0
                    );
                    return;
                }
        }
    }
}
