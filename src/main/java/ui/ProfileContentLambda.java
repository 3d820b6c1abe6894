/*
 * Packs the arguments for many different composable calls into one Function2 class, with caseId
 * choosing the call. The three constructors place their arguments into the fixed slots arg0, arg2,
 * arg3 and arg4, plus the int arg1 used as changed bits. Most cases re-invoke a screen or section
 * composable with the stored arguments and arg1 with bit 0 set. Cases 2 and 4 are
 * constraint-layout bodies: case 2 builds a name field with a 30-character counter, and case 4
 * builds an "About you" title above a clickable full-name field. invoke unboxes the changed value
 * and delegates every case to renderContent.
 */
package ui;

import androidx.compose.animation.core.MutableTransitionState;
import shared.RememberedBlocks;
import kotlin.Function;
import kotlin.Unit;
import com.ellatro.core.data.auth.model.UserData;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import details.DetailsModel;
import editing.EditHandler;
import app.util3.CommonUtils;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics2.ColorConstants;
import header.ProfileHeaderKt;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import app.profile.form.FormComposables;
import profileui.ClickLambda;
import app.profile.form.ConstraintLambda;
import profileui.NameFieldLabel;
import app.profile.form.MaxLengthHandler;
import app.profile.form.UserDataTextProvider;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import Z.s_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import screens.ProfileScreens;
import sections.Sections;
import summary.SummaryModel;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import material.TextFieldDefaults;
import material.TextFieldHost;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public final class ProfileContentLambda extends Lambda implements Function2 {
    /**
     * Changed bits forwarded to the delegated composable; the first constructor always sets this
     * to 0.
     */
    public final int arg1;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Selects the renderContent branch; ids 0 to 8 have their own cases and any other value runs
     * ListSection.
     */
    public final int caseId;

    /**
     * The first constructor puts the scope into arg0 and the Function0 into arg2, and leaves the
     * changed bits at 0.
     */
    public ProfileContentLambda(ConstraintLayoutScope scope, Function0 function0, Object obj, Object obj2, int i) {
        super(2);
        this.caseId = i;
        this.arg0 = scope;
        this.arg2 = function0;
        this.arg3 = obj;
        this.arg4 = obj2;
        this.arg1 = 0;
    }

    /**
     * The second constructor swaps its first two arguments: obj goes into arg2 and obj2 into arg0.
     * The call sites must follow this order.
     */
    public ProfileContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(2);
        this.caseId = i2;
        this.arg0 = obj2;
        this.arg2 = obj;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg1 = i;
    }

    /**
     * The third constructor keeps obj in arg0, stores obj2 in arg3, and places the two function
     * arguments into arg2 and arg4.
     */
    public ProfileContentLambda(Object obj, Object obj2, Function0 function0, Function function, int i, int i2) {
        super(2);
        this.caseId = i2;
        this.arg0 = obj;
        this.arg3 = obj2;
        this.arg2 = function0;
        this.arg4 = function;
        this.arg1 = i;
    }

    public final void renderContent(Composer composer, int i) {
        // The empty sentinel marks a slot that has never been remembered; each remember block
        // below compares against it.
        Object empty = Composer.Companion.getEmpty();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int caseId = this.caseId;
        int changed = this.arg1;
        Object first = this.arg2;
        Object fourth = this.arg4;
        Object third = this.arg3;
        // The local names map to the slots as follows: first is arg2, second is arg0, third is
        // arg3 and fourth is arg4. Each case casts them to the types its target expects.
        Object second = this.arg0;
        switch (caseId) {
            case 0:
                com.bumptech.glide.c_2.c((Function0) first, (TextStyleKey) second, (MutableTransitionState) third, (Function2) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            case 1: {
                ComposableLambda composableLambda = (ComposableLambda) first;
                // Unlike the other forwarding cases, bit 0 is ORed in after updateChangedFlags
                // rather than before it.
                int flags = ComposeRuntimeUtils.updateChangedFlags(changed) | 1;
                Object last = this.arg4;
                // The lambda is called with arg0, arg3 and arg4 in that order, followed by the
                // composer and flags.
                composableLambda.invoke(this.arg0, this.arg3, last, composer, flags);
                return;
            }
            case 2: {
                // Because & binds before ^, this is true exactly when (i & 11) equals 2. For
                // example, i = 2 skips if the composer allows it, while i = 3 gives 1 and i = 10
                // gives 8, so both render.
                if ((i & 11 ^ 2) == 0) {
                    s_2 composerImpl = s_2.of(composer);
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ConstraintLayoutScope constraintSetScope = (ConstraintLayoutScope) second;
                constraintSetScope.getClass();
                // The scope is reset before createRefs, so each composition allocates the same
                // references from the start instead of adding new ones.
                constraintSetScope.reset();
                s_2 composerImpl = s_2.of(composer);
                composerImpl.startGroup(-628071426);
                // The counter state comes from a call given an empty key array and a
                // UserDataTextProvider over the UserData with variant 3. Its result is used as the
                // MutableIntState behind the counter.
                MutableIntState counterState = (MutableIntState) com.bumptech.glide.d_2.d0(new Object[0], null, new UserDataTextProvider((UserData) fourth, 3), composerImpl, 8, 6);
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintSetScope.createRefs();
                ConstrainedLayoutReference startRef = refs.component1();
                ConstrainedLayoutReference endRef = refs.component2();
                MutableState textState = (MutableState) third;
                // String.valueOf turns a null state value into the text "null" rather than
                // failing.
                String text = String.valueOf(textState.getValue());
                Modifier fieldModifier = androidx.compose.foundation.layout.c_2.d(constraintSetScope.constrainAs(companion, startRef, ConstraintLambda.TITLE_CONSTRAINT), 1.0F);
                // 24 is applied to both horizontal sides of the field; the counter below reuses it
                // for its end padding.
                float padding = 24;
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(fieldModifier, padding, 0.0F, padding, 0.0F, 10);
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                long color = ColorConstants.Primary;
                // Primary is placed in three of the color slots, and the remaining slots are 0L;
                // the final int is passed as the call's flags.
                TextFieldColors colors = TextFieldDefaults.colors(0L, 0L, color, 0L, 0L, color, color, 0L, 0L, composerImpl, 2139060223);
                composerImpl.startGroup(1780861840);
                // Both checks are combined with | rather than ||, so the composer records each
                // one. The handler is rebuilt when either state instance changes or when nothing
                // has been remembered yet.
                boolean stateChanged = composerImpl.changedInstance(textState) | composerImpl.changedInstance(counterState);
                Object onValueChangeValue = composerImpl.rememberedValue();
                if (stateChanged || onValueChangeValue == empty) {
                    // The limit of 30 is the same number shown in the "/30" counter text, so
                    // changing one means changing the other.
                    onValueChangeValue = new MaxLengthHandler(30, textState, counterState, 1);
                    composerImpl.updateRememberedValue(onValueChangeValue);
                }
                Function1 onValueChange = (Function1) onValueChangeValue;
                // endGroup(false) closes the remember group; it is not a node group.
                composerImpl.endGroup(false);
                TextFieldHost.render(text, onValueChange, paddedModifier, false, false, null, FormComposables.nameField, null, null, null, null, null, null, false,
                        null, null, null, false, 0, 0, null, null, colors, composerImpl, 1572864, 0, 0, 4194232);
                // Character counter shown next to the field.
                String counterText = ((MutableIntState) counterState).getIntValue() + "/30";
                long fontSize = CommonUtils.sp(12);
                composerImpl.startGroup(1780894991);
                boolean startChanged = composerImpl.changedInstance(startRef);
                Object counterBlockValue = composerImpl.rememberedValue();
                // The counter's constraint block is reused while startRef is unchanged and
                // remembered; otherwise it is built from startRef with variant 1.
                Function1 counterBlock = (Function1) (startChanged || counterBlockValue == empty ? RememberedBlocks.rememberConstraintBlock(startRef, 1, composerImpl) : counterBlockValue);
                composerImpl.endGroup(false);
                // The counter is placed on endRef and gets 24 of end padding, which lines it up
                // with the field's end inset.
                TextComposable.Text(counterText, androidx.compose.foundation.layout.b_2.q(constraintSetScope.constrainAs(companion, endRef, counterBlock), 0.0F, 0.0F, padding, 0.0F, 11),
                        0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0,
                        131060);
                // This closes the group opened with -628071426 after all children have been
                // emitted.
                composerImpl.endGroup(false);
                return;
            }
            case 3:
                ProfileScreens.NameCodeSaveScreen((UserData) first, (String) second, (NavController) third, (Function1) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            case 4: {
                if ((i & 11 ^ 2) == 0) {
                    s_2 composerImpl = s_2.of(composer);
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ConstraintLayoutScope constraintSetScope = (ConstraintLayoutScope) second;
                constraintSetScope.getClass();
                constraintSetScope.reset();
                s_2 composerImpl = s_2.of(composer);
                composerImpl.startGroup(-1430569856);
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintSetScope.createRefs();
                ConstrainedLayoutReference startRef = refs.component1();
                ConstrainedLayoutReference endRef = refs.component2();
                long titleSize = CommonUtils.sp(18);
                composerImpl.startGroup(1893519164);
                boolean endChanged = composerImpl.changedInstance(endRef);
                Object titleBlockValue = composerImpl.rememberedValue();
                // The title is constrained on startRef, but its block is built from endRef, so the
                // title is positioned relative to the field.
                Function1 titleBlock = (Function1) (endChanged || titleBlockValue == empty ? RememberedBlocks.rememberConstraintBlock(endRef, 2, composerImpl) : titleBlockValue);
                composerImpl.endGroup(false);
                Modifier titleModifier = constraintSetScope.constrainAs(companion, startRef, titleBlock);
                float padding = 24;
                // The title text is fixed and drawn bold at 18 sp, with 24 of start padding.
                TextComposable.Text("About you", androidx.compose.foundation.layout.b_2.q(titleModifier, padding, 0.0F, 0.0F, 10, 6), 0L, titleSize, null,
                        FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131028);
                // A null full name becomes the text "null".
                String fullName = String.valueOf(((UserData) third).getFullName());
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                long color = ColorConstants.Primary;
                // Here Primary goes into a different set of color slots than in case 2.
                TextFieldColors colors = TextFieldDefaults.colors(0L, color, 0L, 0L, color, 0L, 0L, color, color, composerImpl, 1577050107);
                composerImpl.startGroup(1893542268);
                EditHandler editHandler = (EditHandler) fourth;
                boolean handlerChanged = composerImpl.changedInstance(editHandler);
                Object onClickValue = composerImpl.rememberedValue();
                // The click lambda is rebuilt only when the EditHandler instance changes or when
                // nothing has been remembered yet.
                if (handlerChanged || onClickValue == empty) {
                    onClickValue = new ClickLambda(editHandler, 0);
                    composerImpl.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                composerImpl.endGroup(false);
                // The remembered onClick is passed into the modifier built here, and the name
                // field is constrained on that modifier.
                Modifier clickableModifier = androidx.compose.foundation.a_2.l(companion, false, null, onClick, 7);
                composerImpl.startGroup(1893546631);
                boolean startChanged = composerImpl.changedInstance(startRef);
                Object fieldBlockValue = composerImpl.rememberedValue();
                // The field is constrained on endRef with a block built from startRef using
                // variant 3, the reverse of the title's pairing.
                Function1 fieldBlock = (Function1) (startChanged || fieldBlockValue == empty ? RememberedBlocks.rememberConstraintBlock(startRef, 3, composerImpl) : fieldBlockValue);
                composerImpl.endGroup(false);
                Modifier fieldModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(constraintSetScope.constrainAs(clickableModifier,
                        endRef, fieldBlock), 1.0F), padding, 0.0F, padding, 0.0F, 10);
                // IGNORE_CHANGE is passed as the value callback, so typing does not change the
                // text; edits go through the click handler instead.
                TextFieldHost.render(fullName, ConstraintLambda.IGNORE_CHANGE, fieldModifier, false, false, null, NameFieldLabel.CONTENT, null, null, null, null, null, null, false,
                        null, null, null, false, 0, 0, null, null, colors, composerImpl, 1575984, 0, 0, 4194224);
                composerImpl.endGroup(false);
                return;
            }
            case 5:
                ProfileHeaderKt.ProfileHeader((UserData) second, (NavController) third, (Function0) first, (Function0) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            case 6:
                Sections.SummarySection((SummaryModel) second, (DetailsModel) third, (Function0) first, (Function0) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            case 7:
                ProfileScreens.InfoItem((Modifier) first, (String) second, (String) third, (ImageVector) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            case 8:
                ProfileScreens.IconItem((Modifier) first, (String) second, (Modifier) third, (ImageVector) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
            default:
                Sections.ListSection((List) second, (List) third, (Function0) first, (Function2) fourth, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Every case, including ids above 8, takes the same path: unbox the changed value, call
        // renderContent and return Unit.
        switch (caseId) {
            case 0:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 1:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 2:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 3:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 4:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 5:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 6:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 7:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
            case 8:
                renderContent(composer, intValue);
                return Unit.INSTANCE;
        }
        renderContent(composer, intValue);
        return Unit.INSTANCE;
    }
}
