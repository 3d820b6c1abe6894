package profileui;

import editing.EditHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The name field's click (ProfileContentLambda kind 4): hands on to its edit handler. */
public final class ClickLambda extends Lambda implements Function0 {
    private final EditHandler handler;

    public ClickLambda(EditHandler handler, int kind) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        handler.onEdit();
        return Unit.INSTANCE;
    }
}
