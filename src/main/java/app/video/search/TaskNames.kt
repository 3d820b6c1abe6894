package app.video.search

/** Invented names for play-services-tasks' OnCompleteListener and Task (NotificationParams' latch release). */
typealias CompletionListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias TaskResult = com.google.android.gms.tasks.Task<Any?>
