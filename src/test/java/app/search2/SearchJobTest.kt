/*
 * Builds SearchFetcher on an ApiBuilder pointed at the configured base URL, with every request
 * carrying a bearer header that names the user, and seeds the server's video and user stores
 * directly. The first test traces paging, privacy and user matching. The second swaps in an
 * in-process SearchApi to check how untyped place and tag JSON is mapped. The third runs the whole
 * path from Hilt's view-model factory and polls until the state and the search-video cache are
 * filled.
 */
package app.search2

import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import app.di.viewmodel.ViewModelFactory
import app.session.ui.SearchTabType
import auth.result.ApiResultSuccess
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import com.app.ellatro.EllaTroApp
import org.robolectric.shadows.ShadowLooper
import app.config.GradleUtil
import app.net.ApiBuilder
import app.net.json.JsonConverterFactory
import app.search.SearchFetcher
import app.search.SearchParams
import app.video.search.VideoSearchRepository
import app.video.search.api.VideoSearchApi
import com.ellatro.core.data.search.model.SearchResponse
import com.ellatro.core.data.search.model.VideosSearchPage
import http.HttpRequest
import retrofit2.Response
import searchapi.SearchApi
import com.google.gson.Gson
import config.ApiConstants
import config.EnvironmentConfig
import di.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ResultWrapper
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import server.StandInServer
import server.routes.VideoRoutes

/**
 * G1 search: SearchFetcher (what SearchResultsViewModel pages through) sends the query to the search API through
 * VideoSearchRepository and gets back, page by page, the videos whose title or description holds it (those the
 * caller may see, newest first) and the users whose name holds it.
 */
@RunWith(ProgramTestRunner::class)
class SearchJobTest {
    /** A signed-in user's repository, made as AppComponent.createVideoSearchRepository makes it. */
    private fun fetcher(user: String): SearchFetcher {
        // The base URL comes from the environment config the test runner sets up, so calls reach
        // the server that upload() writes into.
        val builder = ApiBuilder().baseUrl(GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl)
        // The bearer token is the user name itself; the server reads the caller from it, as the
        // private-video checks below rely on.
        builder.client = HttpClient(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        })
        builder.converterFactories.add(JsonConverterFactory.create(Gson()))
        // The api is assigned after construction instead of coming from the graph, so this
        // repository talks only to the builder's client.
        val repository = VideoSearchRepository(0, 0).also { it.api = builder.build().create(VideoSearchApi::class.java) }
        return SearchFetcher(repository, ApiConstants(), RequestHelper())
    }

    /**
     * m's declared result is untyped, so the cast to the wrapper cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun search(user: String, query: String, page: Int) =
        runBlocking { fetcher(user).m(SearchParams(query, -1, page)) as ResultWrapper<VideosSearchPage?> }

    /**
     * createdAt is zero-padded to three digits ("%03d": 2 becomes "002", 12 becomes "012"), so
     * text order matches number order and a higher at means newer.
     */
    private fun upload(id: String, at: Int, title: String, privacy: String = "PUBLIC_TO_EVERYONE") {
        VideoRoutes.videos(StandInServer.current())[id] = mutableMapOf<String, Any>("id" to id, "userId" to "amy", "thumbnail" to "$id.jpg",
            "videoUrl" to "$id.mp4", "createdAt" to "%03d".format(at), "privacyLevel" to privacy, "type" to 0, "title" to title)
    }

    @Test
    fun searchFindsVideosAndUsersPageByPage() {
        // Twelve matching public videos, one that does not match, and one matching video that only
        // its owner may see, made newest (at 14) so its absence from page 1 is down to privacy,
        // not age.
        for (i in 1..12) upload("c$i", i, "Cat video $i")
        upload("d1", 13, "dogs")
        upload("s1", 14, "secret cat", "SELF_ONLY")
        // Users: one matches by id, one only by full name, one by neither.
        StandInServer.current().store["users"] = mutableMapOf<String, Any>(
            "catlover" to mutableMapOf<String, Any>(), "bo" to mutableMapOf<String, Any>("fullName" to "Bo Cattaneo"), "zed" to mutableMapOf<String, Any>())

        val first = search("cy", "cat", 1)
        assertTrue(first.isSuccess)
        // Ten per page: page 1 is c12 down to c3. totalItems is 12, the visible matches, so the
        // private video is not counted.
        assertEquals((12 downTo 3).map { "c$it" }, first.data!!.videoItems!!.map { it.id })
        assertEquals(listOf("bo", "catlover"), first.data!!.userItems!!.map { it.id })
        assertEquals(12, first.data!!.totalItems)
        // Page 2 holds the remaining two, still newest first.
        assertEquals(listOf("c2", "c1"), search("cy", "cat", 2).data!!.videoItems!!.map { it.id })
        // The owner's token sees the self-only video; another caller searching the same word gets
        // an empty list.
        assertEquals(listOf("s1"), search("amy", "secret", 1).data!!.videoItems!!.map { it.id })
        assertEquals(emptyList<String>(), search("cy", "secret", 1).data!!.videoItems!!.map { it.id })
    }

    /** Places and tags in the answer come as untyped JSON objects; the page holds them as place and tag items. */
    @Test
    fun placesAndTagsInTheAnswerComeBackAsItems() {
        val answer = """{"result":{"places":{"items":[{"id":"p1","name":"Cat Cafe","type":"cafe","status":"open","address":"1 Main St",
            "videosCount":3}],"totalItems":1,"page":1,"pageSize":10},"tags":{"items":[{"id":"t1","text":"cats","views":7}],"totalItems":1,"page":1,"pageSize":10}}}"""
        // This anonymous SearchApi answers without any network, so only the repository's mapping
        // of the JSON is under test.
        val repository = VideoSearchRepository(0, 0).also { it.api = object : SearchApi {
            override suspend fun search(request: HttpRequest): Response<SearchResponse> = Response.success(Gson().fromJson(answer, SearchResponse::class.java))
        } }
        // The fake ignores the request body, so an empty JSON object is enough.
        val page = runBlocking { repository.search(HttpRequest("{}")) }.data!!
        assertEquals(listOf("Cat Cafe" to 3), page.placeItems!!.map { it.name to it.videosCount })
        assertEquals(listOf("cats" to 7), page.tagItems!!.map { it.text to it.views })
    }

    /**
     * SearchResultsViewModel as Hilt's view-model factory builds it (case 40), searched as a result tab searches
     * (page 1, its tab type): the query reaches the backend through SearchFetcher and the graph's VideoSearchApi,
     * and the page lands in the view model's state and the page's videos in the search-video cache.
     */
    @Test
    fun resultsViewModelSearchesThroughTheGraph() {
        upload("c1", 1, "Cat video")
        upload("c2", 2, "another cat")
        upload("d1", 3, "dogs")
        StandInServer.current().store["users"] = mutableMapOf<String, Any>(
            "catlover" to mutableMapOf<String, Any>(), "bo" to mutableMapOf<String, Any>("fullName" to "Bo Cattaneo"), "zed" to mutableMapOf<String, Any>())
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        // The view-model component is built by hand on the app graph, as the activity-retained
        // component would build it.
        val viewModels = app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        val model = ViewModelFactory(graph, viewModels, 40).get() as SearchResultsViewModel

        // Page 1 with the user tab's type, as a result tab searches.
        model.search(1, SearchTabType.USER.value, "cat")

        // One ten-second deadline covers both polling loops.
        val end = System.currentTimeMillis() + 10_000
        // The search runs off the main thread; idling the main looper lets posted results reach
        // the state between polls.
        while (model.state.value !is ApiResultSuccess<*>) {
            assertTrue("timed out; state ${model.state.value}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val page = model.state.value!!.data as VideosSearchPage
        // Only the two cat videos match; c2 is newer, so it comes first.
        assertEquals(listOf("c2", "c1"), page.videoItems!!.map { it.id })
        assertEquals(listOf("bo", "catlover"), page.userItems!!.map { it.id })
        // The page's videos also go to the search-video cache.
        while (runBlocking { model.dataSource.getSearchVideos().first() }.size < 2) {
            // The cache write can finish after the state changes, so it is polled on its own.
            assertTrue("cache not written", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // Compared as a set, since the cache's order is not what is checked here.
        assertEquals(setOf("c1", "c2"), runBlocking { model.dataSource.getSearchVideos().first() }.map { it.id }.toSet())
    }
}
