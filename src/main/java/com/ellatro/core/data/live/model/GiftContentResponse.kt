package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import app.gift.GiftContentEntity
import com.google.gson.annotations.SerializedName as JsonName

    /**
     * Response class for gift content API.
     * Mapped from the root object containing the 'result' array.
     */
    @Keep
    data class GiftContentResponse(
        @JsonName("result") val result: List<GiftContentModel> = emptyList()
    ) : BaseResponse() {

        /**
         * Yields one entity per item in response order. An empty result gives an empty list, never
         * null.
         */
        fun toGiftContentEntityResponse(): List<GiftContentEntity> {
            return this.result.map { giftContent ->
                giftContent.toGiftContentEntity()
            }
        }
    }
