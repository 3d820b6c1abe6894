package app.device

/** Written from DispatchLambda kinds 3 and 5: the host a slot or expand job is shown for (no member is called). */
interface DeviceStateCallback
