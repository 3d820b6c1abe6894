package http

/** The IVS chat SDK's HTTP client names (its ChatRoom.kt): OkHttp's client, as the app's `di.HttpClient`. */
typealias HttpClient = di.HttpClient
