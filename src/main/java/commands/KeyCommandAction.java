package commands;

import app.events.EditTarget;
import app.ui2.KeyCommand;
import internal.MutableFlag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: runs a key command on an edit session; the command's edit is its own function). */
public final class KeyCommandAction implements Function1 {
    public final KeyCommand command;
    public final Object handler;
    public final MutableFlag consumed;
    public final int kind;

    public KeyCommandAction(KeyCommand command, Object handler, MutableFlag consumed, int kind) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        command.edit.invoke((EditTarget) session);
        return Unit.INSTANCE;
    }
}
