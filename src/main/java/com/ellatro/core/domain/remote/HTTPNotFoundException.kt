/*
 * IOException carrying a not-found message, so IOException handlers also catch it.
 */
package com.ellatro.core.domain.remote

import java.io.IOException

class HTTPNotFoundException(message: String, code: Int = 0) : IOException(message)
