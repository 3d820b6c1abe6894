package app.slots

/** Written from DispatchLambda kind 4: one slot of a composition. */
class Slot

/** Written from DispatchLambda kind 4: the composition's current slot and whether it records. */
class Slots {
    @JvmField var current: Slot? = null
    @JvmField var enabled = true
}
