/*
 * Flow collector that takes each emitted value as an ApiResult and returns Unit without acting on
 * it. FIRST and SECOND are shared instances for variants 0 and 1, which behave the same way.
 */
package app.profile3;

import auth.result.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class UnitCollector implements FlowCollector {

    public static final UnitCollector FIRST = new UnitCollector(0);
    public static final UnitCollector SECOND = new UnitCollector(1);

    public final int variant;

    public UnitCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // A value that is not an ApiResult throws ClassCastException here.
                ApiResult page = (ApiResult) obj;
                return unit;
            default:
                ApiResult page2 = (ApiResult) obj;
                return unit;
        }

    }
}
