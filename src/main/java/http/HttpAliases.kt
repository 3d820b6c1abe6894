package http

/** The IVS chat SDK's HTTP client names (its ChatRoom.kt): OkHttp's client, as the app's `di.HttpClient`, and its builder. */
typealias HttpClient = di.HttpClient
typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
