/*
 * IOException built from a message alone, with no cause attached.
 */
package com.ellatro.core.domain.remote

import java.io.IOException

class ServerNotAvailableException(message: String) : IOException(message)
