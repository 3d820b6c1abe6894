package goals;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (LiveMatchDialogContent case 1, an inlined ConstraintLayout,
 * as constraintlayout-compose's own does): the layout's semantics carry its measurer as the design info provider.
 */
public final class MeasureLambda extends Lambda implements Function1 {
    public final Measurer measurer;
    public final int kind;

    public MeasureLambda(Measurer measurer, int kind) {
        super(1);
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) receiver, measurer);
        return Unit.INSTANCE;
    }
}
