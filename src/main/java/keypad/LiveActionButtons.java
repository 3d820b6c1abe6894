/*
 * Renders a keypad inside a ConstraintLayout. Each call either skips, or rebuilds eleven layout
 * references and emits eleven text keys: digits 1 to 9, a key showing the caller's label, and 0.
 * Every key's click callback is looked up in the composer's remembered slots, and all keys but key
 * 1 also look up their constraint block there; each is rebuilt only when its change bits or
 * references differ. Key 1 is pinned to the parent by ClearRequest.FIVE, later keys are placed
 * relative to earlier ones through RememberedConstraints or AnchorConstraint, and key 0 is placed
 * against the label key, key 6 and the parent's bottom and end. The replaceable groups must open
 * and close in the same order on every pass, because remembered values are matched by position.
 */
package keypad;

import app.coins.CoinsScreenKt;
import com.google.android.gms.internal.recaptcha.s4_2;
import compose.RememberedConstraints;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.sentry.hints.i_2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import Z.s_2;

// Content of the number pad: keys 1-9, the extra label key and 0, each a clickable text placed by constraints.
public final class LiveActionButtons extends Lambda implements Function2 {
    /**
     * Scope that owns the references and the constrainAs calls; it is reset at the start of each
     * pass that is not skipped.
     */
    public final ConstraintLayoutScope $this_ConstraintLayout;
    /**
     * Change bits from the enclosing call. The bits masked by 14 decide whether click callbacks
     * are rebuilt, and the bits masked by 112 decide whether the label key's callback is rebuilt;
     * those bits are also handed to that key's StyledText.
     */
    public final int $$changed;
    public final long $actionTextColor;
    public final long $btnColor;
    /**
     * Text shown on the eleventh key, also captured by that key's ActionInvoker.
     */
    public final String $twoBtnLabel;
    /**
     * Callback passed into every key's click handler; each key's handler is built from it.
     */
    public final Function1 $onActionClick;

    /**
     * The Function0 argument is not stored; the other arguments go into fields, and super(2)
     * records arity two for Function2.
     */
    public LiveActionButtons(ConstraintLayoutScope $receiver, Function0 function0, int i, long j, long j2, String str, Function1 function1) {
        super(2);
        this.$this_ConstraintLayout = $receiver;
        this.$$changed = i;
        this.$actionTextColor = j;
        this.$btnColor = j2;
        this.$twoBtnLabel = str;
        this.$onActionClick = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        s_2 skippingComposer;
        // Skips only when the bits masked by 11 equal exactly 2 and the composer reports skipping.
        // For example, 2 gives (2 & 11) ^ 2 = 0, while 3 gives 1 and forces a full pass.
        if (((((Number) changedArg).intValue() & 11) ^ 2) == 0 && (skippingComposer = s_2.of($composer)).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope constraintLayout = this.$this_ConstraintLayout;
            // Resets the scope before references are created again, so the eleven create calls
            // below start from the same state on every pass.
            constraintLayout.reset();
            s_2 composer = s_2.of($composer);
            // Outer group wrapping all eleven keys; the last endReplaceableGroup in the method
            // closes it.
            composer.startReplaceableGroup(-529375802);
            // Five references from createRefs plus six from createRef make eleven. Refs 1 to 9 go
            // to keys 1 to 9, ref 10 to key 0 and ref 11 to the label key.
            ConstraintLayoutScope.ConstrainedLayoutReferences $this$ConstraintLayout$iv = constraintLayout.createRefs();
            ConstrainedLayoutReference createRefFor$iv = $this$ConstraintLayout$iv.component1();
            ConstrainedLayoutReference createRefFor$iv2 = $this$ConstraintLayout$iv.component2();
            ConstrainedLayoutReference createRefFor$iv3 = $this$ConstraintLayout$iv.component3();
            ConstrainedLayoutReference createRefFor$iv4 = $this$ConstraintLayout$iv.component4();
            ConstrainedLayoutReference createRefFor$iv5 = $this$ConstraintLayout$iv.component5();
            ConstrainedLayoutReference createRefFor$iv6 = constraintLayout.createRef();
            ConstrainedLayoutReference createRefFor$iv7 = constraintLayout.createRef();
            ConstrainedLayoutReference createRefFor$iv8 = constraintLayout.createRef();
            ConstrainedLayoutReference createRefFor$iv9 = constraintLayout.createRef();
            ConstrainedLayoutReference createRefFor$iv10 = constraintLayout.createRef();
            ConstrainedLayoutReference createRefFor$iv11 = constraintLayout.createRef();
            // Same value passed to c_2.d with every key's clickable modifier.
            float weightFill = 0.25F;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            int $dirty = this.$$changed;
            // Example: $dirty = 36 gives 36 & 14 = 4, so every click callback is rebuilt, and 36 &
            // 112 = 32, so the label key's callback is rebuilt as well; $dirty = 0 reuses all
            // stored callbacks.
            int dirtyClick = $dirty & 14;
            // Sentinel the composer returns for a slot that holds nothing yet; comparing with it
            // forces a first-time build.
            i_2 empty = ComposerConstants.EMPTY;
            Function1 onActionClick = this.$onActionClick;

            // key "1"
            composer.startReplaceableGroup(-155619751);
            // The callback is rebuilt when the click bits flag a change or the slot is empty;
            // otherwise the stored one is reused.
            boolean invalid$iv = dirtyClick == 4;
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == empty) {
                it$iv = s4_2.d(6, onActionClick, composer);
            }
            Function0 onClick = (Function0) it$iv;
            composer.endReplaceableGroup(false);
            // ClearRequest.FIVE ties key 1's start and top to the parent, making it the corner the
            // other keys are placed from.
            Modifier modifier = constraintLayout.constrainAs(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick, 7), weightFill), createRefFor$iv, ClearRequest.FIVE);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier, "1");

            // key "2"
            composer.startReplaceableGroup(-155606663);
            boolean invalid$iv2 = dirtyClick == 4;
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = s4_2.d(12, onActionClick, composer);
            }
            Function0 onClick2 = (Function0) it$iv2;
            composer.endReplaceableGroup(false);
            Modifier clickable2 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick2, 7), weightFill);
            composer.startReplaceableGroup(-155603477);
            // Key 2's constraint block depends on key 1's reference and is rebuilt whenever
            // composer.changed reports a different reference.
            boolean changed2 = composer.changed(createRefFor$iv);
            Object constraint$iv2 = composer.rememberedValue();
            if (changed2 || constraint$iv2 == empty) {
                constraint$iv2 = RememberedConstraints.rememberConstraint(createRefFor$iv, 7, composer);
            }
            Function1 constraint2 = (Function1) constraint$iv2;
            composer.endReplaceableGroup(false);
            Modifier modifier2 = constraintLayout.constrainAs(clickable2, createRefFor$iv2, constraint2);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier2, "2");

            // key "3"
            composer.startReplaceableGroup(-155593703);
            boolean invalid$iv3 = dirtyClick == 4;
            Object it$iv3 = composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = s4_2.d(13, onActionClick, composer);
            }
            Function0 onClick3 = (Function0) it$iv3;
            composer.endReplaceableGroup(false);
            Modifier clickable3 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick3, 7), weightFill);
            composer.startReplaceableGroup(-155590517);
            // Key 3 is placed from key 2's reference.
            boolean changed3 = composer.changed(createRefFor$iv2);
            Object constraint$iv3 = composer.rememberedValue();
            if (changed3 || constraint$iv3 == empty) {
                constraint$iv3 = RememberedConstraints.rememberConstraint(createRefFor$iv2, 8, composer);
            }
            Function1 constraint3 = (Function1) constraint$iv3;
            composer.endReplaceableGroup(false);
            Modifier modifier3 = constraintLayout.constrainAs(clickable3, createRefFor$iv3, constraint3);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier3, "3");

            // key "4"
            composer.startReplaceableGroup(-155580743);
            boolean invalid$iv4 = dirtyClick == 4;
            Object it$iv4 = composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = s4_2.d(14, onActionClick, composer);
            }
            Function0 onClick4 = (Function0) it$iv4;
            composer.endReplaceableGroup(false);
            Modifier clickable4 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick4, 7), weightFill);
            composer.startReplaceableGroup(-155577552);
            // Key 4 is placed from key 1's reference, like key 2 but with a different number
            // passed to rememberConstraint.
            boolean changed4 = composer.changed(createRefFor$iv);
            Object constraint$iv4 = composer.rememberedValue();
            if (changed4 || constraint$iv4 == empty) {
                constraint$iv4 = RememberedConstraints.rememberConstraint(createRefFor$iv, 9, composer);
            }
            Function1 constraint4 = (Function1) constraint$iv4;
            composer.endReplaceableGroup(false);
            Modifier modifier4 = constraintLayout.constrainAs(clickable4, createRefFor$iv4, constraint4);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier4, "4");

            // key "5"
            composer.startReplaceableGroup(-155567623);
            boolean invalid$iv5 = dirtyClick == 4;
            Object it$iv5 = composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == empty) {
                it$iv5 = s4_2.d(15, onActionClick, composer);
            }
            Function0 onClick5 = (Function0) it$iv5;
            composer.endReplaceableGroup(false);
            Modifier clickable5 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick5, 7), weightFill);
            composer.startReplaceableGroup(-155564436);
            // Uses | rather than || so both changed calls always run. Each call consumes a slot,
            // and short-circuiting would shift the slots read on later passes.
            boolean invalid$iv6 = composer.changed(createRefFor$iv) | composer.changed(createRefFor$iv4);
            Object it$iv6 = composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == empty) {
                // Variant 0 puts key 5's start at key 1's end and its top at key 4's bottom;
                // storing the block with updateRememberedValue lets later passes reuse it.
                it$iv6 = new AnchorConstraint(createRefFor$iv, createRefFor$iv4, 0);
                composer.updateRememberedValue(it$iv6);
            }
            Function1 constraint5 = (Function1) it$iv6;
            composer.endReplaceableGroup(false);
            Modifier modifier5 = constraintLayout.constrainAs(clickable5, createRefFor$iv5, constraint5);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier5, "5");

            // key "6"
            composer.startReplaceableGroup(-155554631);
            boolean invalid$iv7 = dirtyClick == 4;
            Object it$iv7 = composer.rememberedValue();
            if (invalid$iv7 || it$iv7 == empty) {
                it$iv7 = s4_2.d(7, onActionClick, composer);
            }
            Function0 onClick6 = (Function0) it$iv7;
            composer.endReplaceableGroup(false);
            Modifier clickable6 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick6, 7), weightFill);
            composer.startReplaceableGroup(-155551444);
            boolean invalid$iv8 = composer.changed(createRefFor$iv) | composer.changed(createRefFor$iv5);
            Object it$iv8 = composer.rememberedValue();
            if (invalid$iv8 || it$iv8 == empty) {
                // Key 6: start at key 1's end, top at key 5's bottom.
                it$iv8 = new AnchorConstraint(createRefFor$iv, createRefFor$iv5, 1);
                composer.updateRememberedValue(it$iv8);
            }
            Function1 constraint6 = (Function1) it$iv8;
            composer.endReplaceableGroup(false);
            Modifier modifier6 = constraintLayout.constrainAs(clickable6, createRefFor$iv6, constraint6);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier6, "6");

            // key "7"
            composer.startReplaceableGroup(-155541639);
            boolean invalid$iv9 = dirtyClick == 4;
            Object it$iv9 = composer.rememberedValue();
            if (invalid$iv9 || it$iv9 == empty) {
                it$iv9 = s4_2.d(8, onActionClick, composer);
            }
            Function0 onClick7 = (Function0) it$iv9;
            composer.endReplaceableGroup(false);
            Modifier clickable7 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick7, 7), weightFill);
            composer.startReplaceableGroup(-155538448);
            // Key 7 is placed from key 4's reference.
            boolean changed7 = composer.changed(createRefFor$iv4);
            Object constraint$iv7 = composer.rememberedValue();
            if (changed7 || constraint$iv7 == empty) {
                constraint$iv7 = RememberedConstraints.rememberConstraint(createRefFor$iv4, 5, composer);
            }
            Function1 constraint7 = (Function1) constraint$iv7;
            composer.endReplaceableGroup(false);
            Modifier modifier7 = constraintLayout.constrainAs(clickable7, createRefFor$iv7, constraint7);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier7, "7");

            // key "8"
            composer.startReplaceableGroup(-155528519);
            boolean invalid$iv10 = dirtyClick == 4;
            Object it$iv10 = composer.rememberedValue();
            if (invalid$iv10 || it$iv10 == empty) {
                it$iv10 = s4_2.d(9, onActionClick, composer);
            }
            Function0 onClick8 = (Function0) it$iv10;
            composer.endReplaceableGroup(false);
            Modifier clickable8 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick8, 7), weightFill);
            composer.startReplaceableGroup(-155525332);
            boolean invalid$iv11 = composer.changed(createRefFor$iv4) | composer.changed(createRefFor$iv7);
            Object it$iv11 = composer.rememberedValue();
            if (invalid$iv11 || it$iv11 == empty) {
                // Key 8: start at key 4's end, top at key 7's bottom.
                it$iv11 = new AnchorConstraint(createRefFor$iv4, createRefFor$iv7, 2);
                composer.updateRememberedValue(it$iv11);
            }
            Function1 constraint8 = (Function1) it$iv11;
            composer.endReplaceableGroup(false);
            Modifier modifier8 = constraintLayout.constrainAs(clickable8, createRefFor$iv8, constraint8);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier8, "8");

            // key "9"
            composer.startReplaceableGroup(-155515527);
            boolean invalid$iv12 = dirtyClick == 4;
            Object it$iv12 = composer.rememberedValue();
            if (invalid$iv12 || it$iv12 == empty) {
                it$iv12 = s4_2.d(10, onActionClick, composer);
            }
            Function0 onClick9 = (Function0) it$iv12;
            composer.endReplaceableGroup(false);
            Modifier clickable9 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick9, 7), weightFill);
            composer.startReplaceableGroup(-155512340);
            boolean invalid$iv13 = composer.changed(createRefFor$iv4) | composer.changed(createRefFor$iv8);
            Object it$iv13 = composer.rememberedValue();
            if (invalid$iv13 || it$iv13 == empty) {
                // Key 9: start at key 4's end, top at key 8's bottom.
                it$iv13 = new AnchorConstraint(createRefFor$iv4, createRefFor$iv8, 3);
                composer.updateRememberedValue(it$iv13);
            }
            Function1 constraint9 = (Function1) it$iv13;
            composer.endReplaceableGroup(false);
            Modifier modifier9 = constraintLayout.constrainAs(clickable9, createRefFor$iv9, constraint9);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier9, "9");

            // key with the caller's label
            composer.startReplaceableGroup(-155502366);
            // The label's own change bits. Example: $dirty = 32 gives 32 & 112 = 32, so the
            // handler is rebuilt even when the click bits are clear.
            int labelChanged = $dirty & 112;
            boolean invalid$iv14 = (labelChanged == 32) | (dirtyClick == 4);
            Object it$iv14 = composer.rememberedValue();
            if (invalid$iv14 || it$iv14 == empty) {
                // The handler captures both the label and the shared callback, so a new label
                // needs a new handler; that is why the label's bits join the check.
                it$iv14 = new ActionInvoker(this.$twoBtnLabel, onActionClick);
                composer.updateRememberedValue(it$iv14);
            }
            Function0 onClickLabel = (Function0) it$iv14;
            composer.endReplaceableGroup(false);
            Modifier clickableLabel = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClickLabel, 7), weightFill);
            composer.startReplaceableGroup(-155495766);
            boolean changedLabel = composer.changed(createRefFor$iv3);
            Object constraint$ivLabel = composer.rememberedValue();
            if (changedLabel || constraint$ivLabel == empty) {
                // The label key is placed from key 3's reference, and its block is applied to ref
                // 11, not ref 10.
                constraint$ivLabel = RememberedConstraints.rememberConstraint(createRefFor$iv3, 6, composer);
            }
            Function1 constraintLabel = (Function1) constraint$ivLabel;
            composer.endReplaceableGroup(false);
            Modifier modifierLabel = constraintLayout.constrainAs(clickableLabel, createRefFor$iv11, constraintLabel);
            // 3456 has none of the bits masked by 112 set, so the label's change bits can be ORed
            // in; the digit keys pass 3504, which is 3456 | 48, as a fixed value.
            CoinsScreenKt.StyledText(labelChanged | 3456, 0, this.$actionTextColor, this.$btnColor, composer, modifierLabel, this.$twoBtnLabel);

            // key "0"
            composer.startReplaceableGroup(-155486023);
            boolean invalid$iv15 = dirtyClick == 4;
            Object it$iv15 = composer.rememberedValue();
            if (invalid$iv15 || it$iv15 == empty) {
                it$iv15 = s4_2.d(11, onActionClick, composer);
            }
            Function0 onClick0 = (Function0) it$iv15;
            composer.endReplaceableGroup(false);
            Modifier clickable0 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.l(companion, false, null, onClick0, 7), weightFill);
            composer.startReplaceableGroup(-155482683);
            // Key 0 depends on both the label key's reference and key 6's reference.
            boolean invalid$iv16 = composer.changed(createRefFor$iv11) | composer.changed(createRefFor$iv6);
            Object it$iv16 = composer.rememberedValue();
            if (invalid$iv16 || it$iv16 == empty) {
                // Variant 4 places key 0 after the label key and under key 6, ties its bottom and
                // end to the parent, and makes its width wrap its content.
                it$iv16 = new AnchorConstraint(createRefFor$iv11, createRefFor$iv6, 4);
                composer.updateRememberedValue(it$iv16);
            }
            Function1 constraint0 = (Function1) it$iv16;
            composer.endReplaceableGroup(false);
            // Key 0 is constrained through ref 10, the reference created just before ref 11.
            Modifier modifier0 = constraintLayout.constrainAs(clickable0, createRefFor$iv10, constraint0);
            CoinsScreenKt.StyledText(3504, 0, this.$actionTextColor, this.$btnColor, composer, modifier0, "0");
            // Closes the outer group opened before the references were made; without it the
            // composer's groups would be unbalanced.
            composer.endReplaceableGroup(false);
        }
        // Both the skip path and the full pass return Unit, as Function2 requires.
        return Unit.INSTANCE;
    }
}
