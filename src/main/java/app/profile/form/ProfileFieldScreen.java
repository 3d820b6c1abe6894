/*
 * Draws one of three profile edit screens as a Compose content function that receives the content
 * padding, the composer and change flags. invoke casts its three arguments and passes them to
 * renderField, which branches once on caseId. Each branch emits the same frame: an outer column,
 * then a header row holding a back icon and a title, then an inner column holding the editor, a
 * save button and a cancel button. The editor values live in state objects built from userData,
 * and the save actions are built from those states together with onChange. Node starts and node
 * ends have to stay balanced, and they have to close in the reverse of the order the branches open
 * them.
 */
package app.profile.form;

import app.goals.ui.FocusAction;

import app.graphics2.ColorConstants;

import app.navigation2.DeferredNavAction;
import androidx.navigation.NavController;

import app.profile.ui.CloseableUtils;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import app.ui.AlignModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.text.KeyboardOptions;

import app.util3.CommonUtils;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;

import compose.ComposableLambdas;

import composition.HashUtils;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.ColorsFactory;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.text.font.FontWeight;
import material.ImageComposable;
import ui.ProfileContentLambda;
import ui.TextComposable;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposable;
import material.TextFieldDefaults;

import androidx.compose.ui.layout.MeasurePolicy;

import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import modifiers.ModifierCompanion;

import kotlin.jvm.functions.Function2;
import node.ComposeNodeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import painters.PainterResources;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.StateHolderFactory;

import androidx.compose.ui.graphics.Shape;
import shapes.ShapeFactory;

import logging.ColorResources;

import rendering.EffectRenderer;

import coroutines.MathUtils;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import com.ellatro.core.data.auth.model.UserData;

/**
 * A single class serves all three screens. The arity of 3 is handed to Lambda in the constructor
 * so that it matches Function3. caseId fixes which screen an instance draws, so a caller keeps one
 * instance per screen rather than switching a shared one.
 */
public final class ProfileFieldScreen extends Lambda implements Function3 {
    /**
     * Selects the branch in renderField. The value 0 selects the bio screen and 1 the e-mail
     * screen; any other int, including a negative one, falls to the default branch. The field is
     * final, so an instance draws the same screen for its whole life.
     */
    public final int caseId;
    /**
     * The source of the starting editor values. Each branch wraps it in a UserDataTextProvider
     * with its own selector number: 0 and 1 in the bio branch, 2 in the e-mail branch and 4 in the
     * name branch. The default branch also passes it directly to ProfileContentLambda.
     */
    public final UserData userData;
    /**
     * Used only to build the DeferredNavAction handlers for the back icons and the cancel buttons.
     * The six uses pass the numbers 1 through 6, one number per use, so no two handlers share a
     * selector.
     */
    public final NavController navController;
    /**
     * Passed to every save action. It is also one of the keys checked before a cached save action
     * is reused. If a caller supplies a different callback on a later composition, the save action
     * is rebuilt around the new one.
     */
    public final Function1 onChange;

    /**
     * The three switch arms are identical because renderField does the branching on caseId itself.
     * The result is always Unit. The second argument must be a Composer and the third a Number;
     * otherwise the cast throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                renderField((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderField((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderField((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * The argument order differs from the field order: the int case selector comes last here but
     * is stored first.
     */
    public ProfileFieldScreen(UserData userData, NavController navController, Function1 onChange, int i) {
        // Passes 3 as the arity that the Lambda base reports, matching the three parameters of
        // invoke.
        super(3);
        this.caseId = i;
        this.userData = userData;
        this.navController = navController;
        this.onChange = onChange;
    }

    // caseId 0 edits the bio, 1 the e-mail address and any other value the name
    public final void renderField(PaddingValues contentPadding, Composer composer, int changed) {
        // These values are shared by all branches and read before the switch. The title is aligned
        // to the top of its row, the header row centers its children vertically, and both columns
        // center their children horizontally.
        Alignment.Vertical textAlignment = Alignments.Top;
        Alignment.Vertical rowAlignment = Alignments.CenterVertical;
        Alignment.Horizontal columnAlignment = Alignments.CenterHorizontally;
        // This default mutation policy is used only when creating the remeasure flag. That happens
        // in the bio and name branches, which build a ConstraintLayout; the e-mail branch never
        // reads it.
        androidx.compose.runtime.SnapshotMutationPolicy equalityPolicy = StateHolderFactory.DEFAULT;
        Function1 onChange = this.onChange;
        // The marker the composer returns for a slot that has never been written. Each remember
        // block compares a slot against it to detect the first composition at that position.
        Object empty = Composer.Companion.getEmpty();
        ModifierCompanion modifier = ModifierCompanion.Instance;
        int caseId = this.caseId;
        NavController navController = this.navController;
        UserData userData = this.userData;
        switch (caseId) {
            case 0:
                {
                    // Throws before any composer call if contentPadding is null. This guarantees
                    // that a failed call opens no group and starts no node.
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // Bits 1 to 3 of changed describe contentPadding. When the caller left them at
                    // zero, the code asks the composer: 4 means the padding changed, 2 means it is
                    // the same. After masking with 0x5b, the result must equal 18 for skipping to
                    // be allowed. Worked example: changed = 16 with the same padding gives 16|2 =
                    // 18, so the branch may skip. With a changed padding it gives 16|4 = 20, and
                    // 20 & 0x5b = 16, so the screen is redrawn.
                    if ((((changed & 0xe) == 0 ? changed | (!((ComposerImpl) composer).changed(contentPadding) ? 2 : 4) : changed) & 0x5b) == 18) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            // Keeps everything emitted on the previous pass, including remembered
                            // state and nodes, and returns before any node is started. This is why
                            // the early return needs no endNode.
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Selector 0 of the provider supplies the bio value, cast to MutableState. The
                    // same object is later one of the keys for the cached save action and is also
                    // handed to the content lambda.
                    MutableState bioState = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, new UserDataTextProvider(userData, 0), composer, 8, 6);
                    // Selector 1 produces a value cast to MutableIntState. In this branch it is
                    // read only by CounterFieldContent, which receives it alongside the bio state.
                    MutableIntState textState = (MutableIntState) com.bumptech.glide.d_2.d0(new Object[0], null, new UserDataTextProvider(userData, 1), composer, 8, 6);
                    // Only the top value of contentPadding is used; the other three positions get
                    // 0. The result is then wrapped again with the factor 1.0F.
                    Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(modifier, 0.0F,
                            layout.Paddings.top(contentPadding), 0.0F, 0.0F, 13), 1.0F);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    // The inner column below is built with the same top arrangement, centered
                    // alignment and flags value 48, so the two columns line up their children the
                    // same way.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The key hash, the composition locals and the modifier are captured before
                    // the node opens. They must describe the position where the node is inserted,
                    // and they are written onto it right after it starts.
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = CommonUtils.wrapModifier(composer, columnModifier);
                    Function0 constructor = ComposeNodeKeys.Constructor;
                    // Checked once per branch and reused for all three node starts. If the applier
                    // is not an Applier, invalidComposer is called and the following throw ends
                    // composition with nothing opened.
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    // Opens the outer column node, which is matched by the last endNode of this
                    // branch. On the first pass a new node is built from constructor; on later
                    // passes the existing node is reused instead.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    // setNodeValue runs for the measure policy, the locals and the modifier on
                    // every pass, inserting or not. The composite key hash is the only value
                    // guarded by its own check.
                    MathUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
                    MathUtils.setNodeValue(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from keyHash. For example, on a recomposition at the same
                    // position the remembered value equals keyHash, so the write is skipped.
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        HashUtils.setCompositeKey(keyHash, impl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeNodeKeys.SetModifier;
                    MathUtils.setNodeValue(composer, materialized, setModifier);
                    // 24 and 12 are the two spacing values reused throughout the branch. They are
                    // used for the elements placed between rows and for the side and top values of
                    // the button modifiers.
                    float largeSpacing = 24;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    int rowKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = CommonUtils.wrapModifier(composer, rowModifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    // Opens the header row. It is nested inside the outer column and closed by the
                    // first endNode below, before the inner column starts, so the two are siblings
                    // rather than nested.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, rowLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        HashUtils.setCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, rowMaterialized, setModifier);
                    float smallSpacing = 12;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifier, smallSpacing), composer);
                    // The back icon comes from a drawable resource and is tinted with the primary
                    // color. Its modifier carries DeferredNavAction number 1 and is built anew on
                    // every pass, not remembered.
                    Painter backIcon = PainterResources.painterResource(2131231450, composer, 0);
                    Modifier backModifier = androidx.compose.foundation.a_2.l(modifier, false, null, new DeferredNavAction(navController, 1), 7);
                    long primary = ColorConstants.Primary;
                    ImageComposable.image(backIcon, null, backModifier, primary, composer, 3128, 0);
                    // The title size comes from packIntToLong(18) and the weight is semi-bold. The
                    // title's modifier applies top alignment within the row plus a value of 48 in
                    // one padding position.
                    long titleSize = CommonUtils.packIntToLong(18);
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    TextComposable.text("Bio",
                            androidx.compose.foundation.layout.b_2.q(AlignModifiers.rowAlign(new VerticalAlignElement(textAlignment)), 0.0F, 0.0F,
                            48, 0.0F, 11), 0L, titleSize, null, titleWeight, null, 0L, null, EffectRenderer.of(3), 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 130516);
                    // Closes the header row. Without this call the inner column started below
                    // would be nested inside the row instead of following it in the outer column.
                    impl.endNode();
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    // The inner column gets only the bare modifier. It holds the constraint layout
                    // and both buttons, and it is closed by the first of the two endNode calls at
                    // the end of the branch.
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    int contentKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = CommonUtils.wrapModifier(composer, modifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, contentPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, contentLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), contentKeyHash)) {
                        HashUtils.setCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, contentMaterialized, setModifier);
                    HorizontalAlignElement centerElement = new HorizontalAlignElement(columnAlignment);
                    // This outer group wraps the three remembered layout objects and the layout
                    // call, and it ends after the layout is emitted. The three inner groups share
                    // one key, so they are told apart only by their order. Reordering them would
                    // hand each slot another group's object.
                    impl.startReplaceableGroup(-270267587);
                    impl.startReplaceableGroup(-3687241);
                    Object measurerSlot = impl.rememberedValue();
                    if (measurerSlot == empty) {
                        // The Measurer is built once, using the current LocalDensity. After that
                        // the slot is no longer empty, so a later change of density does not
                        // rebuild it.
                        measurerSlot = new Measurer((androidx.compose.ui.unit.Density) impl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        impl.updateRememberedValue(measurerSlot);
                    }
                    impl.endReplaceGroup();
                    Measurer measurer = (Measurer) measurerSlot;
                    impl.startReplaceableGroup(-3687241);
                    Object scopeSlot = impl.rememberedValue();
                    if (scopeSlot == empty) {
                        // The scope is created once and kept. rememberPresenter and the content
                        // lambda therefore receive the same scope object on every pass.
                        scopeSlot = new ConstraintLayoutScope();
                        impl.updateRememberedValue(scopeSlot);
                    }
                    impl.endReplaceGroup();
                    ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
                    impl.startReplaceableGroup(-3687241);
                    Object remeasureSlot = impl.rememberedValue();
                    if (remeasureSlot == empty) {
                        // The remeasure flag starts false and is passed to rememberPresenter as a
                        // State.
                        remeasureSlot = ColorResources.mutableStateOf(Boolean.FALSE, equalityPolicy);
                        impl.updateRememberedValue(remeasureSlot);
                    }
                    impl.endReplaceGroup();
                    // Returns a pair. The first item is the MeasurePolicy for the layout call
                    // below; the second is a Function0 that is passed into the content lambda.
                    Pair presenter = ColorResources.rememberPresenter(constraintScope, (State) remeasureSlot, measurer, composer);
                    MeasurePolicy measurePolicy = (MeasurePolicy) presenter.getFirst();
                    Function0 onHelpersChanged = (Function0) presenter.getSecond();
                    // Emits the layout. Its modifier adds centered alignment and a semantics block
                    // built around FocusAction over the same measurer. The content is remembered
                    // under a fixed key and receives both editor states.
                    androidx.compose.ui.layout.a_2.a(SemanticsModifierKt.semantics(centerElement, false, new FocusAction(measurer, 1)),
                            ComposableLambdas.remember(composer, -819894182, new CounterFieldContent(constraintScope, onHelpersChanged, bioState, textState, 0)), measurePolicy, composer, 48, 0);
                    impl.endReplaceGroup();
                    // A radius of 10 is used for both the save shape and the cancel shape, each of
                    // which is built separately from this value.
                    float cornerRadius = 10;
                    Shape buttonShape = ShapeFactory.roundedCorners(cornerRadius);
                    long surface;
                    // The assignment inside the argument list reads Surface once and passes it as
                    // both the third and the fourth color.
                    ButtonColors buttonColors = new ColorsFactory(primary, ColorConstants.Secondary, surface = ColorConstants.Surface, surface).colors;
                    Modifier saveModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    impl.startReplaceGroup(993766683);
                    // The single | makes both changed calls always run, since each one records its
                    // argument in the slot table. With || a true first result would skip the
                    // second call and shift the slots read on the next pass. Example: same
                    // bioState with a new onChange gives false|true, so the action is rebuilt.
                    boolean saveInvalid = impl.changed(bioState) | impl.changed(onChange);
                    Object saveSlot = impl.rememberedValue();
                    if (saveInvalid || saveSlot == empty) {
                        saveSlot = new ValueChangeAction(0, bioState, onChange);
                        impl.updateRememberedValue(saveSlot);
                    }
                    Function0 onSave = (Function0) saveSlot;
                    impl.endReplaceGroup();
                    // The save button receives the cached action and uses FormComposables.BioSave
                    // as its content.
                    CloseableUtils.ProfileIconButton(onSave, saveModifier, false, buttonShape, buttonColors, null, null, null, null, FormComposables.BioSave, composer, 805330944, 484);
                    BorderStroke cancelBorder = androidx.compose.foundation.a_2.a(primary, 1);
                    Shape cancelShape = ShapeFactory.roundedCorners(cornerRadius);
                    Modifier cancelModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    // The cancel button has a 1-wide border in the primary color. Its
                    // DeferredNavAction number 2 is created anew on every pass because it is not
                    // remembered.
                    CloseableUtils.ProfileTextButton(new DeferredNavAction(navController, 2), cancelModifier, false, cancelShape, null, null, cancelBorder, null, null, FormComposables.BioCancel, composer, 806879232, 436);
                    // Closes the inner column and then the outer column, in the reverse of the
                    // order in which they were started.
                    impl.endNode();
                    impl.endNode();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // This is the same skip test as in the bio branch. The ternary is written the
                    // other way round here, but it yields the same 4 for a changed padding and 2
                    // for an unchanged one.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(contentPadding) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Selector 2 supplies the e-mail value as a MutableState. That state feeds the
                    // text field, the change handler and the save action.
                    MutableState emailState = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, new UserDataTextProvider(userData, 2), composer, 8, 6);
                    // The validity flag is built from DefaultValueLambda.defaultA with flags 3080.
                    // It is unboxed as a Boolean in two places below, so a null value there would
                    // throw.
                    MutableState validState = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, DefaultValueLambda.defaultA, composer, 3080, 6);
                    Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(modifier, 0.0F,
                            layout.Paddings.top(contentPadding), 0.0F, 0.0F, 13), 1.0F);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    ComposerImpl impl = (ComposerImpl) composer;
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = CommonUtils.wrapModifier(composer, columnModifier);
                    Function0 constructor = ComposeNodeKeys.Constructor;
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    MathUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
                    MathUtils.setNodeValue(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        HashUtils.setCompositeKey(keyHash, impl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeNodeKeys.SetModifier;
                    MathUtils.setNodeValue(composer, materialized, setModifier);
                    float largeSpacing = 24;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    int rowKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = CommonUtils.wrapModifier(composer, rowModifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, rowLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        HashUtils.setCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, rowMaterialized, setModifier);
                    float smallSpacing = 12;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifier, smallSpacing), composer);
                    Painter backIcon = PainterResources.painterResource(2131231450, composer, 0);
                    Modifier backModifier = androidx.compose.foundation.a_2.l(modifier, false, null, new DeferredNavAction(navController, 3), 7);
                    long primary = ColorConstants.Primary;
                    ImageComposable.image(backIcon, null, backModifier, primary, composer, 3128, 0);
                    long titleSize = CommonUtils.packIntToLong(18);
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    TextComposable.text("Email",
                            androidx.compose.foundation.layout.b_2.q(AlignModifiers.rowAlign(new VerticalAlignElement(textAlignment)), 0.0F, 0.0F,
                            48, 0.0F, 11), 0L, titleSize, null, titleWeight, null, 0L, null, EffectRenderer.of(3), 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 130516);
                    impl.endNode();
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    int contentKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = CommonUtils.wrapModifier(composer, modifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, contentPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, contentLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), contentKeyHash)) {
                        HashUtils.setCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, contentMaterialized, setModifier);
                    // This branch has no constraint layout: the text field sits directly in the
                    // inner column. A null e-mail value is shown as an empty string rather than
                    // passed on.
                    String emailValue = (String) emailState.getValue();
                    if (emailValue == null) {
                        emailValue = "";
                    }
                    // The validity flag is inverted to drive the field's error setting. A valid
                    // flag of true gives emailInvalid false, and the field is drawn without an
                    // error.
                    boolean emailInvalid = !(Boolean) validState.getValue();
                    KeyboardOptions keyboardOptions = TextFieldDefaults.keyboardOptions(6);
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // The primary color is given in three positions. The remaining zero values and
                    // the flags value are left for TextFieldDefaults.colors to interpret.
                    TextFieldColors fieldColors = TextFieldDefaults.colors(0L, 0L, primary, 0L, 0L, primary, primary, 0L, 0L, composer, 2139060223);
                    Modifier fieldModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), largeSpacing, 0.0F, largeSpacing, 0.0F, 10);
                    impl.startReplaceGroup(845513165);
                    // The single | keeps both changed calls running, for the same slot-table
                    // reason as the save keys. A new validity state or a new e-mail state causes a
                    // new TextChangeLambda to be built.
                    boolean changeInvalid = impl.changed(validState) | impl.changed(emailState);
                    Object changeSlot = impl.rememberedValue();
                    if (changeInvalid || changeSlot == empty) {
                        changeSlot = new TextChangeLambda(validState, emailState, 0);
                        impl.updateRememberedValue(changeSlot);
                    }
                    Function1 onEmailChange = (Function1) changeSlot;
                    impl.endReplaceGroup();
                    // The field shows emailValue, reports edits through the cached handler, uses
                    // FormComposables.EmailLabel as its label and receives emailInvalid as its
                    // error flag.
                    TextFieldComposable.textField(emailValue, onEmailChange, fieldModifier, false, false, null, FormComposables.EmailLabel, null, null, null, null, null, null, emailInvalid, null,
                            keyboardOptions, null, false, 0, 0, null, null, fieldColors, composer, 1573248, 196608, 0, 4153272);
                    // This group brackets the optional message. When the message appears or
                    // disappears, the change stays inside this group and does not shift the slots
                    // of the button groups that follow.
                    impl.startReplaceGroup(845532277);
                    // The message shows only while the validity flag is false. It is drawn in the
                    // error color at packIntToLong(12).
                    if (!(Boolean) validState.getValue()) {
                        TextComposable.text("Invalid email address", null, ColorConstants.Error, CommonUtils.packIntToLong(12), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    impl.endReplaceGroup();
                    // Uses smallSpacing here, unlike the header area, which is spaced with
                    // largeSpacing.
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer);
                    float cornerRadius = 10;
                    Shape buttonShape = ShapeFactory.roundedCorners(cornerRadius);
                    long surface;
                    ButtonColors buttonColors = new ColorsFactory(primary, ColorConstants.Secondary, surface = ColorConstants.Surface, surface).colors;
                    Modifier saveModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    impl.startReplaceGroup(845540719);
                    // There are three keys here. A change to any one of them rebuilds
                    // ValidateInputLambda, so the save action never holds an outdated state or
                    // callback.
                    boolean saveInvalid = impl.changed(emailState) | impl.changed(validState) | impl.changed(onChange);
                    Object saveSlot = impl.rememberedValue();
                    if (saveInvalid || saveSlot == empty) {
                        saveSlot = new ValidateInputLambda(emailState, validState, onChange, 0);
                        impl.updateRememberedValue(saveSlot);
                    }
                    Function0 onSave = (Function0) saveSlot;
                    impl.endReplaceGroup();
                    // The save button uses FormComposables.EmailSave as its content and the same
                    // shape and colors as in the bio branch.
                    CloseableUtils.ProfileIconButton(onSave, saveModifier, false, buttonShape, buttonColors, null, null, null, null, FormComposables.EmailSave, composer, 805330944, 484);
                    BorderStroke cancelBorder = androidx.compose.foundation.a_2.a(primary, 1);
                    Shape cancelShape = ShapeFactory.roundedCorners(cornerRadius);
                    Modifier cancelModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    // This cancel button is given DeferredNavAction number 4, built anew on every
                    // pass like the other cancel handlers.
                    CloseableUtils.ProfileTextButton(new DeferredNavAction(navController, 4), cancelModifier, false, cancelShape, null, null, cancelBorder, null, null, FormComposables.EmailCancel, composer, 806879232, 436);
                    // Closes the inner column and then the outer column. The error message group
                    // above adds no node, so two endNode calls still balance the starts.
                    impl.endNode();
                    impl.endNode();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // The same skip test as in the e-mail branch. Only contentPadding feeds bits 1
                    // to 3.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(contentPadding) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Selector 4 supplies the name value. This is the only editor state in this
                    // branch, and both the content lambda and the save action read it.
                    MutableState nameState = (MutableState) com.bumptech.glide.d_2.d0(new Object[0], null, new UserDataTextProvider(userData, 4), composer, 8, 6);
                    Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(modifier, 0.0F,
                            layout.Paddings.top(contentPadding), 0.0F, 0.0F, 13), 1.0F);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    ComposerImpl impl = (ComposerImpl) composer;
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = CommonUtils.wrapModifier(composer, columnModifier);
                    Function0 constructor = ComposeNodeKeys.Constructor;
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    MathUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
                    MathUtils.setNodeValue(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        HashUtils.setCompositeKey(keyHash, impl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeNodeKeys.SetModifier;
                    MathUtils.setNodeValue(composer, materialized, setModifier);
                    float largeSpacing = 24;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    int rowKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = CommonUtils.wrapModifier(composer, rowModifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, rowLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        HashUtils.setCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, rowMaterialized, setModifier);
                    float smallSpacing = 12;
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifier, smallSpacing), composer);
                    Painter backIcon = PainterResources.painterResource(2131231450, composer, 0);
                    // The back icon here carries DeferredNavAction number 5. The rest of the
                    // header repeats the other branches apart from the title text.
                    Modifier backModifier = androidx.compose.foundation.a_2.l(modifier, false, null, new DeferredNavAction(navController, 5), 7);
                    long primary = ColorConstants.Primary;
                    ImageComposable.image(backIcon, null, backModifier, primary, composer, 3128, 0);
                    long titleSize = CommonUtils.packIntToLong(18);
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    TextComposable.text("Name",
                            androidx.compose.foundation.layout.b_2.q(AlignModifiers.rowAlign(new VerticalAlignElement(textAlignment)), 0.0F, 0.0F,
                            48, 0.0F, 11), 0L, titleSize, null, titleWeight, null, 0L, null, EffectRenderer.of(3), 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 130516);
                    impl.endNode();
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, largeSpacing), composer);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 48);
                    int contentKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = CommonUtils.wrapModifier(composer, modifier);
                    if (!validApplier) {
                        ColorResources.invalidComposer();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    MathUtils.setNodeValue(composer, contentPolicy, setMeasurePolicy);
                    MathUtils.setNodeValue(composer, contentLocalMap, setLocalMap);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), contentKeyHash)) {
                        HashUtils.setCompositeKey(contentKeyHash, impl, contentKeyHash, setKeyHash);
                    }
                    MathUtils.setNodeValue(composer, contentMaterialized, setModifier);
                    HorizontalAlignElement centerElement = new HorizontalAlignElement(columnAlignment);
                    // The same remembered Measurer, scope and remeasure flag as in the bio branch,
                    // each created only while its slot is still empty.
                    impl.startReplaceableGroup(-270267587);
                    impl.startReplaceableGroup(-3687241);
                    Object measurerSlot = impl.rememberedValue();
                    if (measurerSlot == empty) {
                        measurerSlot = new Measurer((androidx.compose.ui.unit.Density) impl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        impl.updateRememberedValue(measurerSlot);
                    }
                    impl.endReplaceGroup();
                    Measurer measurer = (Measurer) measurerSlot;
                    impl.startReplaceableGroup(-3687241);
                    Object scopeSlot = impl.rememberedValue();
                    if (scopeSlot == empty) {
                        scopeSlot = new ConstraintLayoutScope();
                        impl.updateRememberedValue(scopeSlot);
                    }
                    impl.endReplaceGroup();
                    ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
                    impl.startReplaceableGroup(-3687241);
                    Object remeasureSlot = impl.rememberedValue();
                    if (remeasureSlot == empty) {
                        remeasureSlot = ColorResources.mutableStateOf(Boolean.FALSE, equalityPolicy);
                        impl.updateRememberedValue(remeasureSlot);
                    }
                    impl.endReplaceGroup();
                    Pair presenter = ColorResources.rememberPresenter(constraintScope, (State) remeasureSlot, measurer, composer);
                    MeasurePolicy measurePolicy = (MeasurePolicy) presenter.getFirst();
                    Function0 onHelpersChanged = (Function0) presenter.getSecond();
                    // The content comes from ProfileContentLambda with selector 2 and receives the
                    // name state and userData. The semantics block uses FocusAction with number 2.
                    androidx.compose.ui.layout.a_2.a(SemanticsModifierKt.semantics(centerElement, false, new FocusAction(measurer, 2)),
                            ComposableLambdas.remember(composer, -819894182, new ProfileContentLambda(constraintScope, onHelpersChanged, nameState, this.userData, 2)), measurePolicy, composer, 48, 0);
                    impl.endReplaceGroup();
                    long surface;
                    // The colors are built before the shape here. The order does not matter
                    // because neither step calls the composer.
                    ButtonColors buttonColors = new ColorsFactory(primary, ColorConstants.Secondary, surface = ColorConstants.Surface, surface).colors;
                    float cornerRadius = 10;
                    Shape buttonShape = ShapeFactory.roundedCorners(cornerRadius);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    // The height of 53 is applied to the save and cancel buttons only in this
                    // branch. The bio and e-mail buttons have no height set in their modifiers.
                    float buttonHeight = 53;
                    Modifier saveModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.e(fullWidth, buttonHeight),
                            largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    impl.startReplaceGroup(1890784995);
                    // The keys are the name state and onChange. ValueChangeAction is built with
                    // selector 1 here, while the bio branch uses 0.
                    boolean saveInvalid = impl.changed(nameState) | impl.changed(onChange);
                    Object saveSlot = impl.rememberedValue();
                    if (saveInvalid || saveSlot == empty) {
                        saveSlot = new ValueChangeAction(1, nameState, onChange);
                        impl.updateRememberedValue(saveSlot);
                    }
                    Function0 onSave = (Function0) saveSlot;
                    impl.endReplaceGroup();
                    CloseableUtils.ProfileIconButton(onSave, saveModifier, false, buttonShape, buttonColors, null, null, null, null, FormComposables.NameSave, composer, 805330944, 484);
                    BorderStroke cancelBorder = androidx.compose.foundation.a_2.a(primary, 1);
                    Shape cancelShape = ShapeFactory.roundedCorners(cornerRadius);
                    // The cancel modifier chain matches the save modifier: full width, a height of
                    // 53, and the same padding values.
                    Modifier cancelModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), buttonHeight), largeSpacing, smallSpacing, largeSpacing, 0.0F, 8);
                    // This cancel button is given DeferredNavAction number 6 and uses
                    // FormComposables.NameCancel as its content.
                    CloseableUtils.ProfileTextButton(new DeferredNavAction(navController, 6), cancelModifier, false, cancelShape, null, null, cancelBorder, null, null, FormComposables.NameCancel, composer, 806879232, 436);
                    // Closes the inner column and then the outer column, balancing the three node
                    // starts of this branch together with the row's earlier endNode.
                    impl.endNode();
                    impl.endNode();
                    return;
                }
        }
    }
}
