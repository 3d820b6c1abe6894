/*
 * The top-level JSON object, holding the effects list under the key effects.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteEffectsResponse(val effects: List<RemoteEffect>)
