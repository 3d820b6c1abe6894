package Z0

import h.c_2

/**
 * Invented name for Compose's AndroidParagraphIntrinsics as its resolveTypeface lambda (app.navigation.DispatchLambda
 * kind 0) reads it: e its font family resolver, j the head of the typefaces it has resolved.
 */
class d_2(@JvmField val e: Any?) {
    @JvmField
    var j: c_2? = null
}
