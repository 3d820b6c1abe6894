/*
 * The suspend body that ArEffectHandler.loadEffects runs on its IO dispatcher. It walks the given
 * list of effect strings, touching the SDK render controller's settings for each, and returns the
 * same list. create copies the list and the handler into a fresh instance for each start, and
 * invoke starts that instance with Unit.
 */
package app.album;

import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LoadEffectsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List effects;
    public final ArEffectHandler handler;

    public LoadEffectsCoroutine(List effects, ArEffectHandler handler, Continuation continuation) {
        super(2, continuation);
        this.effects = effects;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadEffectsCoroutine(this.effects, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEffectsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUiUtils.throwIfFailed(result);
        Iterable effects = (Iterable) this.effects;
        // Each element is cast to String, so a list holding any other type throws
        // ClassCastException.
        for (String item : (Iterable<String>) effects) {
            this.handler.sdkManagerProvider.getSdkManager().settings.getClass();
        }
        return effects;
    }
}
