package ui;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.graphics2.ColorConstants;
import app.profile.form.ConstraintLambda;
import app.profile.form.FormComposables;
import app.profile.form.MaxLengthHandler;
import app.profile.form.UserDataTextProvider;
import app.util3.CommonUtils;

import com.ellatro.core.data.auth.model.UserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.TextFieldDefaults;
import material.TextFieldHost;
import modifiers.ModifierCompanion;
import shared.RememberedBlocks;

/**
 * Minimal form of the first commit's ProfileContentLambda (the whole file, with its other kinds, is in pending/):
 * kind 2 only, the profile name form's content inside its constraint layout (ProfileFieldScreen's name case): the
 * name field (30 characters at most) and its counter. Written with the names that are settled: the scope is
 * constraintlayout-compose's ConstraintLayoutScope, TextChangeLambda is MaxLengthHandler (kind 1), the field's
 * constraint block ConstraintLambda 0 (TITLE_CONSTRAINT, nowhere), its label the form's name label (BioFieldLabel,
 * nowhere), the counter's block the remembered ConstraintBlock 1. The other kinds throw.
 */
public final class ProfileContentLambda extends Lambda implements Function2 {
    public final int caseId;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final MutableState textState;
    public final UserData userData;

    public ProfileContentLambda(ConstraintLayoutScope scope, Function0 function0, Object obj, Object obj2, int i) {
        super(2);
        this.caseId = i;
        this.scope = scope;
        this.onHelpersChanged = function0;
        this.textState = (MutableState) obj;
        this.userData = (UserData) obj2;
    }

    public final void renderContent(Composer composer, int i) {
        if (caseId != 2) {
            throw new IllegalStateException("ProfileContentLambda kind " + caseId + ": its callers are pending");
        }
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Object empty = Composer.Companion.getEmpty();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        scope.reset();
        composer.startReplaceGroup(-628071426);
        MutableIntState counterState = (MutableIntState) com.bumptech.glide.d_2.d0(new Object[0], null,
                new UserDataTextProvider(userData, 3), composer, 8, 6);
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
        ConstrainedLayoutReference startRef = refs.component1();
        ConstrainedLayoutReference endRef = refs.component2();
        String text = String.valueOf(textState.getValue());
        Modifier fieldModifier = androidx.compose.foundation.layout.c_2.d(scope.constrainAs(companion, startRef,
                ConstraintLambda.CONSTRAINT_0), 1.0F);
        float padding = 24;
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(fieldModifier, padding, 0.0F, padding, 0.0F, 10);
        long color = ColorConstants.Primary;
        TextFieldColors colors = TextFieldDefaults.colors(0L, 0L, color, 0L, 0L, color, color, 0L, 0L, composer, 0);
        composer.startReplaceGroup(1780861840);
        boolean stateChanged = composer.changedInstance(textState) | composer.changedInstance(counterState);
        Object onValueChangeValue = composer.rememberedValue();
        if (stateChanged || onValueChangeValue == empty) {
            onValueChangeValue = new MaxLengthHandler(30, textState, counterState, 1);
            composer.updateRememberedValue(onValueChangeValue);
        }
        Function1 onValueChange = (Function1) onValueChangeValue;
        composer.endReplaceGroup();
        TextFieldHost.render(text, onValueChange, paddedModifier, false, false, null, FormComposables.nameField, null, null,
                null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, composer, 1572864, 0, 0,
                4194232);
        String counterText = counterState.getIntValue() + "/30";
        composer.startReplaceGroup(1780894991);
        boolean startChanged = composer.changedInstance(startRef);
        Object counterBlockValue = composer.rememberedValue();
        Function1 counterBlock = (Function1) (startChanged || counterBlockValue == empty
                ? RememberedBlocks.rememberConstraintBlock(startRef, 1, composer) : counterBlockValue);
        composer.endReplaceGroup();
        TextComposable.Text(counterText, androidx.compose.foundation.layout.b_2.q(scope.constrainAs(companion, endRef,
                counterBlock), 0.0F, 0.0F, padding, 0.0F, 11), 0L, CommonUtils.packIntToLong(12), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
        composer.endReplaceGroup();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
