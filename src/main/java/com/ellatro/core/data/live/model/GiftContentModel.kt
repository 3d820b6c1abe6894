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
         * The arguments go by position in the entity's declared parameter order (GiftContentEntity is
         * a Java class, which takes no named arguments). Every mapped entity gets the same null,
         * "DEFAULT" and 0.
         */
        fun toGiftContentEntity() = GiftContentEntity(
            id,
            name,
            description,
            coins,
            priority,
            minLevel,
            enabled,
            isVisible,
            isPrivate,
            animationType,
            duration,
            animationUrl,
            null,
            imageUrl,
            createdAt,
            updatedAt,
            "DEFAULT",
            0
        )
    }
