package pool

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

/**
 * OkHttp 4.12's RealConnectionPool as NotificationParams (code 19) makes it: the task runner and the keep-alive unit,
 * the pool's own defaults for the rest (5 idle connections kept 5 units), as OkHttp's ConnectionPool() makes it.
 */
fun IdleConnectionPool(taskRunner: TaskRunner, timeUnit: TimeUnit): RealConnectionPool =
    RealConnectionPool(taskRunner, 5, 5L, timeUnit)
