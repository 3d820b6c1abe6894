package params

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definition of Koin's Android context as AppInitializer's modes 4 and 5 declare it (koin-android's androidContext):
 * kind 0 answers the context as the Application, any other kind as a plain Context.
 */
class ParamHolder(private val context: Context, private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        if (kind == 0) context as Application else context
}
