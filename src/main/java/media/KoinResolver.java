/*
 * Resolves one dependency from the root Koin scope when invoked, picking the type by classId, so
 * it can be passed around as a Kotlin no-argument function. Each invoke looks the instance up
 * again with the stored qualifier, so whether callers share one object depends on how that type is
 * defined in the Koin module.
 */
package media;

import android.content.Context;

import app.effects6.HardwareProviderHolder;
import app.effects7.UriValidator;
import app.haptics.AspectRatioProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinComponent;

public final class KoinResolver extends Lambda implements Function0 {
    public final int classId;
    public final KoinComponent koinComponent;
    /**
     * Passed to get as the qualifier; get's parameters argument is null in every case.
     */
    public final Qualifier parameters;

    public KoinResolver(KoinComponent koinComponent, Qualifier parameters, int classId) {
        super(0);
        this.classId = classId;
        this.koinComponent = koinComponent;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Qualifier parameters = this.parameters;
        KoinComponent koinComponent = this.koinComponent;
        // Cases 0 and 2 both resolve AspectRatioProvider, while 4 and any unlisted id, e.g. 9,
        // resolve UriValidator.
        switch (classId) {
            case 0:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), parameters, null);
            case 1:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), parameters, null);
            case 2:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), parameters, null);
            case 3:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HardwareProviderHolder.class), parameters, null);
            case 4:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UriValidator.class), parameters, null);
            default:
                return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UriValidator.class), parameters, null);
        }
    }
}
