/*
 * FlowCollector that accepts ApiResult emissions and drops them, returning Unit at once; the three
 * shared instances differ only in their kind value, and every branch of emit behaves the same.
 */
package app.video.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import auth.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class DiscardingHandler implements FlowCollector {
    public static final DiscardingHandler INSTANCE_0 = new DiscardingHandler(0);
    public static final DiscardingHandler INSTANCE_1 = new DiscardingHandler(1);
    public static final DiscardingHandler INSTANCE_2 = new DiscardingHandler(2);
    public final int kind;

    public DiscardingHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a non-null value of another type is
                // emitted; null passes through.
                ApiResult result = (ApiResult) obj;
                return Unit.INSTANCE;
            case 1:
                ApiResult result2 = (ApiResult) obj;
                return Unit.INSTANCE;
            default:
                ApiResult result3 = (ApiResult) obj;
                return Unit.INSTANCE;
        }
    }
}
