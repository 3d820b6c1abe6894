package vf

/** Invented name for the app's request result (the post screen's upload state, app.lambda.DispatchLambda kind 21). */
typealias f_2 = auth.result.ApiResult<*>
