/*
 * Supplies the two lazy initializers for ApiProvider. Index 1 builds the client object with the
 * interceptor and 60-second timeouts, and index 0 reads that lazy value to create a NetworkApi
 * from it.
 */
package network;

import Gc.k_2;

import Qi.X_2;

import di.B_2;
import di.C_2;
import okhttp3.OkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ServiceInitializer extends Lambda implements Function0 {
	
	public final int index;
	public final ApiProvider apiProvider;
	
	public ServiceInitializer(ApiProvider apiProvider, int i) {
		super(0);
		this.index = i;
		this.apiProvider = apiProvider;
	}

	@Override
	public final Object invoke() {
		int i = this.index;
		ApiProvider apiProvider = this.apiProvider;
		switch (i) {
			case 0:
				// Calling getValue runs the index 1 initializer on first use, so the client is
				// built before the API is created.
				Object api = ((X_2) apiProvider.retrofit.getValue()).b(NetworkApi.class);
				return (NetworkApi) api;
			default:
				k_2 builder = new k_2();

				B_2 clientBuilder = new C_2().a();
				// The interceptor from ApiProvider is added before the three 60-second timeouts
				// are set.
				clientBuilder.a(apiProvider.interceptor);
				clientBuilder.c(60L, TimeUnit.SECONDS);
				clientBuilder.f(60L, TimeUnit.SECONDS);
				clientBuilder.g(60L, TimeUnit.SECONDS);
				OkHttpClient httpClient = new C_2(clientBuilder);
				builder.c = httpClient;

				builder.a("http://localhost/");
				Si.a_2 converterFactory = Si.a_2.c();
				((List) builder.e).add(converterFactory);
				return builder.b();
		}
	}
}
