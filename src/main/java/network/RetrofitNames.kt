package network

/** Invented names for Retrofit's Call and CallAdapter (NotificationParams' CompletableFuture adapter). */
typealias ApiCall = retrofit2.Call<Any?>
typealias ResultCallAdapter = retrofit2.CallAdapter<Any?, Any>
