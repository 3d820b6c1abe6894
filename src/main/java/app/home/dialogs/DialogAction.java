package app.home.dialogs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Each instance does nothing and returns the unit value.
public final class DialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The five actions behave the same; only their identity tells them apart, so compare against
     * these constants.
     */
    public static final DialogAction dismiss = new DialogAction(1);
    public static final DialogAction cancel = new DialogAction(2);
    public static final DialogAction positive = new DialogAction(5);
    public static final DialogAction negative = new DialogAction(6);
    public static final DialogAction back = new DialogAction(7);
    /** EditorAlertDialogFragment's back action (nowhere in the first commit; written from that reader). */
    public static final DialogAction neutral = new DialogAction(8);

    public DialogAction(int arity) {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
