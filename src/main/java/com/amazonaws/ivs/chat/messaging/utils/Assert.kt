/*
 * Throws AssertionError when enableAssertions is on and the calling thread does not hold the
 * receiver's monitor.
 */
package com.amazonaws.ivs.chat.messaging.utils

internal val enableAssertions = false

internal fun Any.assertThreadHoldsLock() {
    if (enableAssertions && !Thread.holdsLock(this)) {
        throw AssertionError("Thread ${Thread.currentThread().name} needs to hold lock on $this")
    }
}
