package app.di;

import android.util.Log;

import app.analytics.external.EventListener;
import app.analytics.external.EventMapper;
import app.analytics.external.ReporterRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The SDK graph's "analyticsInitializer" job (DefinitionFactory2 1 launches it when the graph starts; nowhere in the
 * first commit, written from that caller and its neighbours): it adds to the SDK's ReporterRegistry a reporter that
 * maps each analytics event with the graph's EventMapper (DefinitionFactory2 0) and logs the mapped parameters as the
 * external receiver does.
 */
public final class BaseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Scope scope;
    public int label;

    public BaseEffect(Scope scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BaseEffect(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BaseEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                EventMapper eventMapper = (EventMapper) this.scope.get(Reflection.getOrCreateKotlinClass(EventMapper.class), null, null);
                EventListener reporter = event -> Log.d("ExternalSdkAnalytics", "Reported event = " + eventMapper.toMap(event));
                this.label = 1;
                if (ReporterRegistry.INSTANCE.addReporter(reporter, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
