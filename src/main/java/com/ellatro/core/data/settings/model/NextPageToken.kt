/*
 * Groups three non-null strings, each read from the key of the same name, so none may be absent.
 */
package com.ellatro.core.data.settings.model

import androidx.annotation.Keep

import java.io.Serializable

import ye.b_2

@Keep
data class NextPageToken(
    @b_2("allCommentedByCreatedAt")
    val allCommentedByCreatedAt: String,
    @b_2("id")
    val id: String,
    @b_2("parentId")
    val parentId: String
): Serializable
