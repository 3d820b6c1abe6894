package app.feature.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A topic card's click (ListItemRenderer kind 1 builds it with 29, the list's action and the topic): hands the topic to
 * the action. Written from that caller.
 */
public final class TopicClickAction extends Lambda implements Function0 {
    public final Function1 action;
    public final int kind;
    public final Object topic;

    public TopicClickAction(Function1 action, int kind, Object topic) {
        super(0);
        this.action = action;
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public Object invoke() {
        action.invoke(topic);
        return Unit.INSTANCE;
    }
}
