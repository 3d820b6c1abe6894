/*
 * IOException wrapping any throwable, reusing its message and keeping it as the cause.
 */
package com.ellatro.core.domain.remote

import java.io.IOException

class NetworkException(throwable: Throwable) : IOException(throwable.message,throwable)
