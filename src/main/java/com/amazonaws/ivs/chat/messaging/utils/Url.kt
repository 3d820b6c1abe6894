package com.amazonaws.ivs.chat.messaging.utils

internal val regionRegex = Regex("""^[a-zA-Z0-9-._~]+$""")

internal fun makeWebSocketUrl(regionOrUrl: String) = when {
    regionOrUrl.startsWith("wss://") || regionOrUrl.startsWith("ws://") -> regionOrUrl
    regionRegex.matches(regionOrUrl) -> "wss://edge.ivschat.$regionOrUrl.amazonaws.com"
    else -> throw IllegalArgumentException("Region contains invalid characters")
}
