/*
 * Draws a text field with a character counter label beneath it inside a ConstraintLayout, as that
 * layout's two-argument composable content. drawCounterField resets the layout scope and creates
 * two references. It places the field on the first reference, and places the label on the second
 * through a constraint block keyed to the first. The field shows textState, and the label shows
 * counter as a count out of 100. A remembered MaxLengthHandler built from both states goes to the
 * field as its second render argument. The three variants follow this same flow and differ in the
 * constraint blocks and selector numbers they pass, in one padding call, and in how a null text is
 * handled.
 */
package app.profile.form;

import shared.RememberedBlocks;

import ui.TextComposable;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldDefaults;
import material.TextFieldHost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import app.graphics2.ColorConstants;

import shapes.CornerShapes;

import fieldblocks.FieldConstraintBlocks;

import formblocks.FormConstraintBlocks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.util3.CommonUtils;

/**
 * Arity 2 matches the composer and changed-flags pair that invoke receives.
 */
public final class CounterFieldContent extends Lambda implements Function2 {
    /**
     * Variants 0 and 1 have their own branches; any other value uses the default branch.
     */
    public final int variant;
    /**
     * The scope whose references and constrainAs calls place both children; it is reset at the
     * start of each drawing pass.
     */
    public final ConstraintLayoutScope layoutScope;
    /**
     * Holds the field text, cast to String on read; it is also a key for rebuilding the input
     * handler.
     */
    public final MutableState textState;
    /**
     * Shown in the label as value/100 and also used as a key for the handler.
     */
    public final MutableIntState counter;

    /**
     * Stores the scope, the two states and the variant before calling the Lambda constructor with
     * arity 2.
     */
    public CounterFieldContent(ConstraintLayoutScope constraintSetScope, Function0 function0, MutableState state, MutableIntState counterHolder, int i) {
        variant = i;
        layoutScope = constraintSetScope;
        textState = state;
        counter = counterHolder;
        super(2);
    }

    /**
     * Body of the composable content, with i carrying the caller's changed flags. The work is
     * skipped only when (i & 11) equals 2 and the composer is skipping; in every other case the
     * field and the label are emitted in full.
     */
    public final void drawCounterField(Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0:
                // Skip when the composer reports that nothing changed
                if ((i & 11) != 2 || !Z.s_2.of(composer).getSkipping()) {
                    // Throws NullPointerException at this point if layoutScope is null.
                    this.layoutScope.getClass();
                    // Clears the references from the previous pass, so createRefs starts afresh on
                    // every recomposition.
                    this.layoutScope.reset();
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    // Opens a group that the endGroup(false) at the end of this branch closes,
                    // with the two remember groups nested inside it. Keep each startGroup paired
                    // with its endGroup when editing.
                    composerImpl.startGroup(994662896);
                    ConstraintLayoutScope.ConstrainedLayoutReferences constraintLayoutScopeCreateRefs = this.layoutScope.createRefs();
                    // The first reference holds the text field and the second holds the counter
                    // label.
                    ConstrainedLayoutReference constrainedRefComponent1 = constraintLayoutScopeCreateRefs.component1();
                    ConstrainedLayoutReference constrainedRefComponent2 = constraintLayoutScopeCreateRefs.component2();
                    String str = (String) this.textState.getValue();
                    // Only this branch shows a null text as an empty string; the other two
                    // branches pass the state's value through exactly as read.
                    if (str == null) {
                        str = "";
                    }
                    // The field's modifier chains the foundation helpers with 1.0f, 200 and 24,
                    // then 1, BORDER and CornerShapes.rounded(8). It is attached to the first
                    // reference through InputConstraintBlock.TEXT_FIELD.
                    Modifier fieldModifier = this.layoutScope.constrainAs(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 200), 24), 1, ColorConstants.BORDER, CornerShapes.rounded(8)), constrainedRefComponent1, InputConstraintBlock.TEXT_FIELD);
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    long j = ColorConstants.INDICATOR;
                    long j2 = ColorConstants.FIELD;
                    // FIELD fills two color slots and INDICATOR fills three; both are fixed
                    // constants, so the field's colors never depend on state.
                    TextFieldColors textFieldColors = TextFieldDefaults.colors(0L, 0L, j2, j2, j, j, j, composerImpl, 2147469263);
                    composerImpl.startGroup(-799193381);
                    // The handler is rebuilt when either state object changes or when nothing has
                    // been remembered yet (the slot still holds the Empty marker). Otherwise the
                    // same instance is reused, so the field keeps a stable callback across
                    // recompositions.
                    boolean changed = composerImpl.changed(this.textState) | composerImpl.changed(this.counter);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The 100 here matches the /100 in the label text, so keep the two equal;
                        // the last argument is 0 here, 2 in variant 1 and 3 in the default branch.
                        rememberedValue = new MaxLengthHandler(100, this.textState, this.counter, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composerImpl.endGroup(false);
                    // The field gets str as its value, the handler as its second argument and
                    // fieldModifier for size, border and placement; apart from the colors, the
                    // remaining slots are null, false or 0.
                    TextFieldHost.render(str, function1, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, textFieldColors, composerImpl, 0, 0xC00000, 0, 4063224);
                    // Read during composition, so the label shows counter's current value; for
                    // example, 7 gives "7/100".
                    String str2 = this.counter.getIntValue() + "/100";
                    long android3 = CommonUtils.packIntToLong(12);
                    composerImpl.startGroup(-799145432);
                    // The label's block depends only on the first reference, so it is keyed on
                    // that. RememberedBlocks.rememberConstraintBlock with selector 0 supplies the
                    // block when the reference changed or nothing is stored yet.
                    boolean changed2 = composerImpl.changed(constrainedRefComponent1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    Function1 function13 = (Function1) (changed2 || rememberedValue2 == empty ? RememberedBlocks.rememberConstraintBlock(constrainedRefComponent1, 0, composerImpl) : rememberedValue2);
                    composerImpl.endGroup(false);
                    // The label is constrained to the second reference through that block and then
                    // wrapped by b_2.q with 20. The value from packIntToLong(12) is passed as
                    // drawText's fourth argument.
                    TextComposable.drawText(str2, androidx.compose.foundation.layout.b_2.q(this.layoutScope.constrainAs(modifier, constrainedRefComponent2, function13), 0.0f, 0.0f, 20, 0.0f, 11), 0L, android3, null, null, null, 0L, null, c1.j_2.a(5), 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 130548);
                    // Closes the group opened at the start of this branch.
                    composerImpl.endGroup(false);
                } else {
                    // Nothing has changed, so this group's content is skipped and what was emitted
                    // before is kept.
                    Z.s_2.of(composer).skipToGroupEnd();
                }
                break;
            case 1:
                // Same flow as variant 0, with different group keys,
                // FieldConstraintBlocks.TEXT_FIELD for the field, handler selector 2 and block
                // selector 10.
                if ((i & 11) != 2 || !Z.s_2.of(composer).getSkipping()) {
                    this.layoutScope.getClass();
                    this.layoutScope.reset();
                    Z.s_2 composerImpl2 = Z.s_2.of(composer);
                    composerImpl2.startGroup(-968642800);
                    ConstraintLayoutScope.ConstrainedLayoutReferences constraintLayoutScopeCreateRefs2 = this.layoutScope.createRefs();
                    ConstrainedLayoutReference constrainedRefComponent3 = constraintLayoutScopeCreateRefs2.component1();
                    ConstrainedLayoutReference constrainedRefComponent4 = constraintLayoutScopeCreateRefs2.component2();
                    // Passed to the field as read, even when it is null.
                    String str3 = (String) this.textState.getValue();
                    Modifier fieldModifier2 = this.layoutScope.constrainAs(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 200), 24), 1, ColorConstants.BORDER, CornerShapes.rounded(8)), constrainedRefComponent3, FieldConstraintBlocks.TEXT_FIELD);
                    TextFieldDefaults textFieldDefaults2 = TextFieldDefaults.INSTANCE;
                    long android4 = ColorConstants.INDICATOR;
                    long android5 = ColorConstants.FIELD;
                    TextFieldColors textFieldColors2 = TextFieldDefaults.colors(0L, 0L, android5, android5, android4, android4, android4, composerImpl2, 2147469263);
                    composerImpl2.startGroup(1077136796);
                    boolean changed3 = composerImpl2.changed(this.textState) | composerImpl2.changed(this.counter);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new MaxLengthHandler(100, this.textState, this.counter, 2);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function14 = (Function1) rememberedValue3;
                    composerImpl2.endGroup(false);
                    TextFieldHost.render(str3, function14, fieldModifier2, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, textFieldColors2, composerImpl2, 0, 0xC00000, 0, 4063224);
                    String str4 = this.counter.getIntValue() + "/100";
                    long android6 = CommonUtils.packIntToLong(12);
                    composerImpl2.startGroup(1077184869);
                    boolean changed4 = composerImpl2.changed(constrainedRefComponent3);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    Function1 function15 = (Function1) (changed4 || rememberedValue4 == empty ? RememberedBlocks.rememberConstraintBlock(constrainedRefComponent3, 10, composerImpl2) : rememberedValue4);
                    composerImpl2.endGroup(false);
                    TextComposable.drawText(str4, androidx.compose.foundation.layout.b_2.q(this.layoutScope.constrainAs(modifier, constrainedRefComponent4, function15), 0.0f, 0.0f, 20, 0.0f, 11), 0L, android6, null, null, null, 0L, null, c1.j_2.a(5), 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 130548);
                    composerImpl2.endGroup(false);
                } else {
                    Z.s_2.of(composer).skipToGroupEnd();
                }
                break;
            default:
                // Same flow again, with FormConstraintBlocks.TEXT_FIELD, handler selector 3 and
                // block selector 11.
                if ((i & 11) != 2 || !Z.s_2.of(composer).getSkipping()) {
                    this.layoutScope.getClass();
                    this.layoutScope.reset();
                    Z.s_2 composerImpl3 = Z.s_2.of(composer);
                    composerImpl3.startGroup(-1067207482);
                    ConstraintLayoutScope.ConstrainedLayoutReferences constraintLayoutScopeCreateRefs3 = this.layoutScope.createRefs();
                    ConstrainedLayoutReference constrainedRefComponent5 = constraintLayoutScopeCreateRefs3.component1();
                    ConstrainedLayoutReference constrainedRefComponent6 = constraintLayoutScopeCreateRefs3.component2();
                    String str5 = (String) this.textState.getValue();
                    // Here b_2.o receives 24, 0.0f and 2, where the other branches call b_2.m with
                    // 24.
                    Modifier fieldModifier3 = this.layoutScope.constrainAs(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 200), 24, 0.0f, 2), 1, ColorConstants.BORDER, CornerShapes.rounded(8)), constrainedRefComponent5, FormConstraintBlocks.TEXT_FIELD);
                    TextFieldDefaults textFieldDefaults3 = TextFieldDefaults.INSTANCE;
                    long android7 = ColorConstants.INDICATOR;
                    long android8 = ColorConstants.FIELD;
                    TextFieldColors textFieldColors3 = TextFieldDefaults.colors(0L, 0L, android8, android8, android7, android7, android7, composerImpl3, 2147469263);
                    composerImpl3.startGroup(935409914);
                    boolean changed5 = composerImpl3.changed(this.textState) | composerImpl3.changed(this.counter);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new MaxLengthHandler(100, this.textState, this.counter, 3);
                        composerImpl3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function16 = (Function1) rememberedValue5;
                    composerImpl3.endGroup(false);
                    TextFieldHost.render(str5, function16, fieldModifier3, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, textFieldColors3, composerImpl3, 0, 0xC00000, 0, 4063224);
                    String str6 = this.counter.getIntValue() + "/100";
                    long android9 = CommonUtils.packIntToLong(12);
                    composerImpl3.startGroup(935458341);
                    boolean changed6 = composerImpl3.changed(constrainedRefComponent5);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    Function1 function17 = (Function1) (changed6 || rememberedValue6 == empty ? RememberedBlocks.rememberConstraintBlock(constrainedRefComponent5, 11, composerImpl3) : rememberedValue6);
                    composerImpl3.endGroup(false);
                    TextComposable.drawText(str6, androidx.compose.foundation.layout.b_2.q(this.layoutScope.constrainAs(modifier, constrainedRefComponent6, function17), 0.0f, 0.0f, 20, 0.0f, 11), 0L, android9, null, null, null, 0L, null, c1.j_2.a(5), 0L, 0, false, 0, 0, null, null, composerImpl3, 3072, 0, 130548);
                    composerImpl3.endGroup(false);
                } else {
                    Z.s_2.of(composer).skipToGroupEnd();
                }
                break;
        }
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same: cast obj to Composer, take obj2's int value as the changed
        // flags, draw, and return Unit. A wrong argument type throws ClassCastException.
        switch (this.variant) {
            case 0:
                drawCounterField((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                drawCounterField((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                drawCounterField((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
