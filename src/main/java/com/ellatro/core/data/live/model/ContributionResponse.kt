/*
 * Reads one contributor entry from JSON and maps it to ContributionModel.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Keep
data class ContributionResponse(
    @field:b_2("name")
    val contributorName: String,
    @field:b_2("profileIconUrl")
    val profileIconUrl: String,
    @field:b_2("contribution")
    val contribution: Int
) : Serializable {
    /**
     * The mapping is positional and profileIconUrl becomes pictureUrl, so reordering
     * ContributionModel's constructor parameters would silently swap the two strings.
     */
    fun toContributionModel(): ContributionModel {
        return ContributionModel(
            contributorName,
            profileIconUrl,
            contribution
        )
    }
}
