package app.actions

/** DispatchLambda kind 17's name for the camera SDK's effect config that ArEffectHandler reads as FloatEncodingPredicate. */
typealias CameraEffectsState = app.album.FloatEncodingPredicate
