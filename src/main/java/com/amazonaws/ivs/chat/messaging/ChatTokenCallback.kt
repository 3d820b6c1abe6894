package com.amazonaws.ivs.chat.messaging

/**
 *  Chat token callback for asynchronous [ChatToken] providing.
 */
interface ChatTokenCallback {

    /**
     *  Called when the requested [ChatToken] successfully provided.
     *
     *  @param token [ChatToken] instance.
     */
    fun onSuccess(token: ChatToken)

    /**
     *  Called when an error occurred while providing [ChatToken].
     *
     *  @param throwable The [Throwable] occurred.
     */
    fun onFailure(throwable: Throwable)
}
