/*
 * Accepts a Topic, ignores it and returns Unit; an argument that is not a Topic raises
 * ClassCastException, and null fails the not-null check.
 */
package keypad;

import kotlin.jvm.internal.Intrinsics;
import com.app.ellatro.features.live.details.data.Topic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopicNoOp extends Lambda implements Function1 {
    /**
     * Arity 1 matches Function1.
     */
    public static final TopicNoOp INSTANCE = new TopicNoOp(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Topic) obj, "it");
        return Unit.INSTANCE;
    }

    public TopicNoOp(int i) {
        super(i);
    }
}
