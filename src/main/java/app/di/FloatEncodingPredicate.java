package app.di;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The parameters that DefinitionFactory kind 7 hands the "mediaDataProvider" lookup (nowhere in the first commit;
 * named there as FloatEncodingPredicate.qualifier): that definition (media2.MediaDefinitions id 5) reads parameter 0
 * as a Boolean whose absence means true, so the camera's gallery launcher gets true.
 */
public final class FloatEncodingPredicate {
    public static final Function0<ParametersHolder> qualifier = () -> ParametersHolderKt.parametersOf(Boolean.TRUE);
}
