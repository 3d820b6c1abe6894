/*
 * Throwable carrying only a message; it extends neither Exception nor IOException.
 */
package com.ellatro.core.domain.remote

class HTTPBadRequest(message: String) : Throwable(message)
