package app.effects6

import app.media.AppDispatchers

/** The app's dispatchers as the music editor reads them (nowhere in the first commit): the one `AppDispatchers` instance. */
val appDispatchers: AppDispatchers get() = AppDispatchers.instance
