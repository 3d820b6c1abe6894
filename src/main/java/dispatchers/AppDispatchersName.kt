package dispatchers

/** The camera overlay's name (nowhere in the first commit) for the app's dispatchers (the one AppDispatchers instance). */
val appDispatchers get() = app.effects6.appDispatchers
