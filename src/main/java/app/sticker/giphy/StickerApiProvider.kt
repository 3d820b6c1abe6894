package app.sticker.giphy

import android.content.Context
import app.config.GradleUtil
import app.network.NetworkConfig
import com.squareup.moshi.Moshi
import config.EnvironmentConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The GIF sticker API's holder that ServiceDefinition 9 reads (nowhere in the first commit; written from that
 * caller: its lazy giphyStickerApi): the API is built once, on first use, on the GIF service under the environment's
 * base URL (giphy/, where the stand-in backend serves it), with the SDK's network client.
 */
class StickerApiProvider(context: Context, networkConfig: NetworkConfig) {
    @JvmField
    val stickerApi: Lazy<StickerApi> = lazy {
        val base = EnvironmentConfig(context).baseUrl() ?: GradleUtil.buildBaseUrl
        Retrofit.Builder().baseUrl(base + "giphy/").client(networkConfig.okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
            .create(StickerApi::class.java)
    }
}
