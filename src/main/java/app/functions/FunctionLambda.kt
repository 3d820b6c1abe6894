package app.functions

/** The first commit's name for a one-argument Kotlin function (GridItemAdapter's click): kotlin's Function1. */
typealias FunctionLambda = (Any?) -> Any?
