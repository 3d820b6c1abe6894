package app.timers

import app.album.ConfigProvider
import app.album.TimerEntry

/**
 * The camera's timer choices (nowhere in the first commit; written from CameraOverlayClickHandler, which casts the
 * graph's ConfigProvider, kept by DelegateHolder, to it and cycles through `values`): the countdowns offered, whose
 * seconds are the ConfigProvider's `timers` (an empty list hides the timer button).
 */
class TimerOptions(@JvmField val values: List<TimerEntry>) : ConfigProvider(values.map { (it.durationMs / 1000L).toInt() })
