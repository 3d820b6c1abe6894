package app.expand

import app.device.DeviceStateCallback

/** Written from DispatchLambda kind 5. */
class ExpandRequest

/** Written from DispatchLambda kind 5: shows the content for the request and host. */
interface ExpandJobHost {
    fun show(content: Function0<*>, request: ExpandRequest, host: DeviceStateCallback?)
}
