package app.audio.mubert

import app.audio.browser.ClientError
import app.audio.browser.ErrorMapper
import com.fenriro.sdk.audiobrowser.mubert.BaseParams
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicRequestParams
import di.L_2
import di.w_2
import ii.f_2
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.MubertRoutes

/**
 * J12 (the Mubert side of the music library): MubertClient's own Retrofit (ServiceFactory) asks Mubert's API
 * (stand-in) for the music categories with the account's token; an unknown token comes back as Mubert's
 * error, which the app maps to its client error.
 */
@RunWith(ProgramTestRunner::class)
class MubertCategoriesTest {
    private val server = StandInServer.current()

    /** In the network-availability interceptor's place: leads Mubert's fixed host to the stand-in on loopback. */
    private val toStandIn = object : w_2 {
        override fun a(chain: f_2): L_2 {
            val request = chain.chain.request()
            val local = server.baseUrl().toHttpUrl()
            val url = request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
            return L_2(chain.chain.proceed(request.newBuilder().url(url).build()))
        }
    }

    @Test
    fun categoriesComeBackForTheAccountsToken() {
        MubertRoutes.pats(server).add("pat-7")
        MubertRoutes.categories(server).add(mapOf("category_id" to 3, "name" to "Chill", "playlist" to "3.0",
            "groups" to listOf(mapOf("name" to "Lo-fi", "group_id" to 31, "channels" to listOf(mapOf("channel_id" to 311, "name" to "Lo-fi beats"))))))
        val api = MubertClient(toStandIn).getMubertApi()

        val response = runBlocking { api.fetchPlayMusic(GetPlayMusicRequestParams(params = BaseParams("pat-7"))) }
        assertNull(response.error)
        val category = response.data!!.categories.single()
        assertEquals("Chill", category.name)
        assertEquals("Lo-fi beats", category.groups.single().channels.single().name)

        val refused = runBlocking { api.fetchPlayMusic(GetPlayMusicRequestParams(params = BaseParams("unknown"))) }
        assertTrue(ErrorMapper.toError(ApiException(refused.error!!.code, refused.error!!.text)) is ClientError)
    }
}
