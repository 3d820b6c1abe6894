package media;

import android.content.Context;

import app.effects6.HardwareProviderHolder;
import app.effects7.UriValidator;
import app.haptics.AspectRatioProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import org.koin.core.component.KoinComponent;

/**
 * One lambda class serves several lookups, and classId, fixed at construction, picks which type is
 * resolved.
 */
public final class KoinResolver extends Lambda implements Function0 {
    public final int classId;
    public final KoinComponent koinComponent;
    public final Hi.a_2 parameters;

    public KoinResolver(KoinComponent koinComponent, Hi.a_2 parameters, int classId) {
        super(0);
        this.classId = classId;
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }

    /**
     * Each call resolves again because nothing is cached here, and every lookup gets the same
     * parameters.
     */
    @Override
    public final Object invoke() {
        int classId = this.classId;
        Hi.a_2 parameters = this.parameters;
        KoinComponent koinComponent = this.koinComponent;
        switch (classId) {
            case 0:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(AspectRatioProvider.class), parameters);
            case 1:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(Context.class), parameters);
            // Ids 0 and 2 resolve the same type, as do 4 and every id outside 0 to 4.
            case 2:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(AspectRatioProvider.class), parameters);
            case 3:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(HardwareProviderHolder.class), parameters);
            case 4:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(UriValidator.class), parameters);
            // Any unknown id, including a negative one, falls through to the UriValidator lookup.
            default:
                return koinComponent.getKoin().a.b.a(null, Reflection.a.b(UriValidator.class), parameters);
        }
    }
}
