/*
 * StartSignal variant asking for a confirmation dialog of a given type, with callbacks for the
 * positive and negative choices. Equality and hashing use all three fields, so two signals match
 * only when the dialog type and both callbacks are equal.
 */
package app.editor;

import app.haptics.ConfirmationDialogType;
import app.haptics.DialogStrings;
import app.live.actions.ActionLambda;
import dialog.NegativeAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDialog extends StartSignal {
    public final DialogStrings alertType;
    public final Function0 positiveBlock;
    public final Function0 negativeBlock;

    /**
     * A ConfirmationDialogType is stored as DialogStrings, and ActionLambda and NegativeAction as
     * Function0, so each must be a subtype of its field type.
     */
    public ShowDialog(ConfirmationDialogType confirmationDialogType, ActionLambda actionLambda, NegativeAction negativeAction) {
        super();
        this.alertType = confirmationDialogType;
        this.positiveBlock = actionLambda;
        this.negativeBlock = negativeAction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialog)) {
            return false;
        }
        ShowDialog showDialog = (ShowDialog) obj;
        // Fields are compared in declaration order with null-tolerant areEqual; a mismatch in any
        // of them returns false.
        if (!Intrinsics.areEqual(this.alertType, showDialog.alertType) || !Intrinsics.areEqual(this.positiveBlock, showDialog.positiveBlock) || !Intrinsics.areEqual(this.negativeBlock, showDialog.negativeBlock)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is (alertType * 31 + positive) * 31 + negative; for hashes 1, 2 and 3 that is
        // (31 + 2) * 31 + 3 = 1026. A null field would throw here.
        return this.negativeBlock.hashCode() + ((this.positiveBlock.hashCode() + (this.alertType.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "ShowDialog(alertType=" + this.alertType + ", positiveBlock=" + this.positiveBlock + ", negativeBlock=" + this.negativeBlock + ")";
    }
}
