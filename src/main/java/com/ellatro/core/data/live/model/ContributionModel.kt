/*
 * Plain contributor entry holding a name, a picture URL and a contribution amount.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContributionModel(
    val contributorName: String,
    val pictureUrl: String,
    val contribution: Int
) : Serializable
