/*
 * Runs the video, follow and report use cases against the test backend as several signed-in users.
 * The user is chosen by the bearer token that the registry's interceptor adds to every request.
 * Before each test, video v1 owned by "owner" is written straight into the server's video table.
 * The tests then read state back through the same APIs or from the server's route tables. The run
 * helper blocks on each use case and casts the result to a Retrofit Response, so the checks use
 * isSuccessful and code.
 */
package app.usecase

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.FollowUserUseCase
import app.friendsapi.FriendsApi
import app.media.ServiceRegistry
import app.media2.FriendsServiceHolder
import app.notification.api.ReportApi
import app.remote.VideoApi
import app.video.LikeParams
import app.video.LikeVideoAdapter
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.video.domain.SendMediaReportUseCase as MediaReport
import com.app.ellatro.features.video.domain.SendReportUseCase as UserReport
import com.ellatro.core.data.video.model.ReportListResponse
import com.ellatro.core.data.video.model.VideoResponse
import com.google.gson.Gson
import config.ApiConstants
import di.HttpClient
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import network.ApiClient
import network.ServiceHolder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import server.StandInServer
import server.routes.ReportRoutes
import server.routes.VideoRoutes

/** C2 (like, follow the creator) and C5 (privacy refused, report): the video use cases, through the APIs, to the stand-in backend. */
@RunWith(ProgramTestRunner::class)
class VideoJobsTest {
    private val helper = RequestHelper()

    /** The program's service registry (as AppComponent.createServiceRegistry makes it) for a signed-in user. */
    private fun registry(user: String) = ServiceRegistry(Gson(), GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())),
        HttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build()) }))

    /**
     * A new registry, client and service on every call, so each use case carries only its own
     * user's token.
     */
    private fun <T> api(user: String, type: Class<T>) = ServiceHolder(registry(user).getService(type))

    /**
     * Blocks on the use case's m call and casts its result to Response of the requested type. The
     * cast is unchecked, so a wrong type argument shows up only when the body is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(useCase: com.bumptech.glide.d_2, params: Any?): Response<T> = runBlocking { useCase.m(params) as Response<T> }

    private fun video(user: String, id: String) = run<VideoResponse>(GetVideoUseCase(api(user, VideoApi::class.java)), id)

    /** An uploaded video of "owner", as the upload leaves it on the backend. */
    @Before
    fun uploaded() {
        // Written straight into the server's map rather than uploaded, so every test starts from
        // this video with no likes entry and no privacy entry.
        VideoRoutes.videos(StandInServer.current())["v1"] = mutableMapOf<String, Any>("id" to "v1", "userId" to "owner", "thumbnail" to "t.jpg", "videoUrl" to "v1.mp4", "type" to 0)
    }

    @Test
    fun likeAndUnlikeAVideoThenFollowItsCreator() {
        val like = LikeVideoAdapter(api("ann", ApiClient::class.java), helper, ApiConstants())
        assertTrue(run<Any>(like, LikeParams("v1", "v1", "", true, "owner")).isSuccessful)
        // A second like from the same user, this time with a record id, must not count twice:
        // after both calls, likes is 1.
        run<Any>(like, LikeParams("v1", "v1", "rec1", true, "owner"))
        val seen = video("ann", "v1").body()!!.result
        assertEquals(1, seen.likes)
        assertTrue(seen.liked)
        // The liked flag depends on the caller: a user who never liked the video sees false while
        // the count stays 1.
        assertFalse(video("bo", "v1").body()!!.result.liked)
        // The unlike takes the count from 1 back to 0.
        run<Any>(like, LikeParams("v1", "v1", "", false, "owner"))
        assertEquals(0, video("ann", "v1").body()!!.result.likes)

        val follow = FollowUserUseCase(FriendsServiceHolder(registry("ann").getService(FriendsApi::class.java), AppConfig()))
        assertTrue(run<Any>(follow, FollowUseCase.Params("owner")).isSuccessful)
        // The owner limits v1 to followers only after the follow has gone through. As a result the
        // follower can still read it, while a user who does not follow gets 404.
        run<Any>(SetVideoPrivacyUseCase(api("owner", VideoApi::class.java), helper, ApiConstants()), VideoPrivacyParam("v1", "FOLLOWER_OF_CREATOR"))
        assertTrue(video("ann", "v1").isSuccessful)
        assertEquals(404, video("bo", "v1").code())
    }

    @Test
    fun onlyTheOwnerChangesPrivacyToAKnownLevel() {
        // The owner's change from the privacy sheet: VideoOptionsSheetTest.
        val asOwner = SetVideoPrivacyUseCase(api("owner", VideoApi::class.java), helper, ApiConstants())
        val asAnn = SetVideoPrivacyUseCase(api("ann", VideoApi::class.java), helper, ApiConstants())
        // A non-owner gets 403 even with a valid level.
        assertEquals(403, run<Any>(asAnn, VideoPrivacyParam("v1", "PUBLIC_TO_EVERYONE")).code())
        // The owner still gets 400 for a level name the backend does not accept.
        assertEquals(400, run<Any>(asOwner, VideoPrivacyParam("v1", "EVERYONE")).code())
        // A like with null params is refused with 400 rather than failing on the client.
        assertEquals(400, run<Any>(LikeVideoAdapter(api("owner", ApiClient::class.java), helper, ApiConstants()), null).code())
    }

    @Test
    fun reportAVideoOnATopicTheBackendOffers() {
        // The backend offers exactly one video topic, so the list read back must contain only its
        // id.
        ReportRoutes.topics(StandInServer.current())["video"] = mutableListOf<Any>(mapOf("reportTopicId" to "spam", "title" to "Spam", "description" to "Unwanted"))
        val topics = run<ReportListResponse>(GetMediaUseCase(api("ann", ReportApi::class.java)), "video").body()!!.result
        assertEquals(listOf("spam"), topics.map { it.reportTopicId })

        val media = SendMediaReportUseCase(api("ann", ReportApi::class.java), ApiConstants(), helper)
        assertTrue(run<Any>(media, MediaReport.Param("v1", topics[0].reportTopicId, "owner")).isSuccessful)
        // The last stored report shows what went out. reportedBy comes from the caller's token,
        // because the params carry only the media id, the topic and the owner.
        val sent = ReportRoutes.reports(StandInServer.current()).last()
        assertEquals(mapOf("mediaId" to "v1", "reportTopicId" to "spam", "mediaOwnerId" to "owner", "reportedBy" to "ann"), sent)

        val user = SendReportUseCase(api("ann", ReportApi::class.java), ApiConstants(), helper)
        // A user report with an empty topic gets 400, while an empty third value is accepted.
        assertEquals(400, run<Any>(user, UserReport.Param("owner", "", "no topic")).code())
        assertTrue(run<Any>(user, UserReport.Param("owner", "spam", "")).isSuccessful)
    }
}
