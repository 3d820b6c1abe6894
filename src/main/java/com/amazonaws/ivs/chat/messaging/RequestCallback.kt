package com.amazonaws.ivs.chat.messaging

import com.amazonaws.ivs.chat.messaging.entities.ChatError

/**
 *  Request callback interface.
 *
 *  Callback for confirmation / rejection of sent [Request].
 */
interface RequestCallback<Request, Response> {

    /**
     *  Called when the [Request] has been rejected by the Chat service.
     *
     *  @param request The [Request] object.
     *  @param error The [ChatError] instance filled with the error details.
     */
    fun onRejected(request: Request, error: ChatError) {}

    /**
     *  Called when the request has been confirmed by [Request] being accepted
     *  by the Chat service.
     *
     *  @param request The [Request] object.
     *  @param response The [Response] instance filled with the event details.
     */
    fun onConfirmed(request: Request, response: Response) {}
}
