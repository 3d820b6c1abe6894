package client

import app.video.search.VideoSearchRepository

/**
 * A Play services client as VideoSearchRepository's binding report reads it (written from it): its scopes, its
 * failure handler, and the remote service asked for with the scopes. The service isn't here: the request is kept.
 */
open class ServiceClient(@JvmField val scopes: Set<Any?> = emptySet()) {
    @JvmField
    var connectionFailedHandler: VideoSearchRepository? = null

    @JvmField
    var requestedScopes: Set<Any?>? = null

    fun getRemoteService(accessor: Any?, scopes: Set<Any?>) {
        requestedScopes = scopes
    }
}
