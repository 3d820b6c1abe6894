package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import app.gift.GiftContentEntity
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonName

    /**
     * Model class for individual gift contents.
     * Represents each gift object in the result array.
     */
    @Keep
    data class GiftContentModel(
        @JsonName("id") val id: Int,
        @JsonName("name") val name: String,
        @JsonName("description") val description: String?,
        @JsonName("animationType") val animationType: String,
        @JsonName("coins") val coins: Int,
        @JsonName("priority") val priority: Int,
        @JsonName("duration") val duration: Int,
        @JsonName("minLevel") val minLevel: Int,
        @JsonName("enabled") val enabled: Boolean,
        @JsonName("isVisible") val isVisible: Boolean,
        @JsonName("isPrivate") val isPrivate: Boolean,
        @JsonName("animationUrl") val animationUrl: String?,
        @JsonName("imageUrl") val imageUrl: String?,
        @JsonName("createdAt") val createdAt: String,
        @JsonName("updatedAt") val updatedAt: String
    ) : Serializable {

        /**
         * Named arguments must stay in the entity's declared parameter order. The unnamed null,
         * "DEFAULT" and 0 fill their slots by position, so reordering or inserting a parameter in
         * GiftContentEntity would misplace them or stop this compiling. Every mapped entity gets
         * these same three fixed values.
         */
        fun toGiftContentEntity() = GiftContentEntity(
            id = id,
            name = name,
            description = description,
            coins = coins,
            priority = priority,
            minLevel = minLevel,
            enabled = enabled,
            isVisible = isVisible,
            isPrivate = isPrivate,
            animationType = animationType,
            duration = duration,
            animationUrl = animationUrl,
            null,
            imageUrl = imageUrl,
            createdAt = createdAt,
            updatedAt = updatedAt,
            "DEFAULT",
            0
        )
    }
