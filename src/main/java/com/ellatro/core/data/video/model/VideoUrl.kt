/*
 * Holds the res, ext and url strings of one video source; each defaults to empty.
 */
package com.ellatro.core.data.video.model

import java.io.Serializable

import ye.b_2

data class VideoUrl(
    @b_2("res")
    val res: String = "",
    @b_2("ext")
    val ext: String = "",
    @b_2("url")
    val url: String = ""
) : Serializable
