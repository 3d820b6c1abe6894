package com.fenriro.sdk.arcloud.data.source.model

import androidx.annotation.Keep

/**
 * A model class that represents AR effects
 */
@Keep
data class ArEffect(

    var id: Int = 0,

    var name: String = "",

    var uri: String = "",

    var preview: String? = null,

    var eTag: String? = null,

    var default: Boolean = false,

    var typeId: Int = 1001,

    var arType: String = "",
)
