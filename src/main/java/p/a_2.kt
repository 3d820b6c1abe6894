package p

/** Invented name for androidx.arch.core's Function (apply), as LiveData's map reads it (app.lambda.DispatchLambda kind 12). */
typealias a_2 = androidx.arch.core.util.Function<Any?, Any?>
