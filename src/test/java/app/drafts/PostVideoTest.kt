package app.drafts

import androidx.test.core.app.ApplicationProvider
import app.api.UploadApi
import app.auth.SessionManager
import app.messaging.PayloadHolder
import app.video.data.DraftVideoDao
import app.config.GradleUtil
import app.di.viewmodel.AppComponent
import app.media.ServiceRegistry
import app.net.ApiBuilder
import app.net.converters.PlainConverterFactory
import app.net.json.JsonConverterFactory
import app.navigation2.ApiClient
import app.remote.VideoApi
import app.upload.VideoUploadRepository
import app.video.data.VideoUploadDao
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse
import com.ellatro.core.domain.remote.ResponseErrors
import com.google.gson.Gson
import config.ApiConstants
import config.EnvironmentConfig
import di.HttpClient
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import requests.UploadVideoRequest

/**
 * Posting a video (I1's post button, the start of I2): the post screen's view model, built with what the graph
 * gives it (ViewModelFactory case 50), sends the upload request as PostClickListener builds it through its
 * DataRepository and the UploadApi to the stand-in backend; the answer is the signed URLs, and the post (caption,
 * privacy, sound, hashtags) is the user's video on the backend.
 */
@RunWith(ProgramTestRunner::class)
class PostVideoTest {
    private val gradle get() = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext()))

    private fun client(user: String?) = HttpClient(OkHttpClient.Builder().addInterceptor {
        it.proceed(if (user == null) it.request() else it.request().newBuilder().header("Authorization", "Bearer $user").build())
    })

    /** The view model as ViewModelFactory case 50 builds it; the ApiClient's fifth slot is the UploadApi that AppComponent.createApiClient makes. */
    private fun viewModel(user: String?): VideoPostViewModel {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val builder = ApiBuilder().baseUrl(gradle.config.baseUrl)
        builder.client = client(user)
        builder.converterFactories.add(PlainConverterFactory())
        builder.converterFactories.add(JsonConverterFactory.create(Gson()))
        val apiClient = ApiClient().also { it.fifth = builder.build().create(UploadApi::class.java) }
        val uploads = DraftUploader(VideoUploadRepository(graph.videoUploadDaoProvider.get() as VideoUploadDao))
        // The draft form of the holder, as AppComponent.createDraftPayloadHolder makes it; the graph has no LocalDraftDao yet (key 25).
        val drafts = PayloadHolder(graph.sessionManagerProvider.get() as SessionManager, graph.draftVideoDaoProvider.get() as DraftVideoDao, null)
        return VideoPostViewModel(DataRepository(apiClient), drafts, uploads, ApiConstants())
    }

    private fun request(privacy: String) = UploadVideoRequest("video/mp4,image/png", "UPLOAD_VIDEO", privacy, "", "Morning Run", "true",
        "Sunny day #cat #dog_2", "#cat, #dog_2", "u1")

    private fun video(user: String, id: String) = runBlocking {
        ServiceRegistry(Gson(), gradle, client(user)).getService(VideoApi::class.java).getVideo(id)
    }

    @Test
    fun postGivesSignedUrlsAndTheVideoWithItsCaption() {
        val answer = runBlocking { viewModel("ann").draftRepository.uploadVideo(request("SELF_ONLY")).single() }
        assertTrue(answer is ApiResultSuccess)
        val urls = (answer.data as GetSignedUrlResponse).result.signedUrl
        assertEquals(2, urls.size)
        assertTrue(urls[0].endsWith(".mp4") && urls[1].endsWith(".png"))

        val id = urls[0].substringAfterLast('/').removeSuffix(".mp4")
        val mine = video("ann", id).body()!!.result
        assertEquals("Sunny day #cat #dog_2", mine.description)
        assertEquals("SELF_ONLY", mine.privacyLevel)
        assertEquals(urls[1], mine.thumbnail)
        // Only its owner sees a SELF_ONLY post.
        assertEquals(404, video("bo", id).code())
    }

    @Test
    fun signedOutPostIsRefused() {
        val answer = runBlocking { viewModel(null).draftRepository.uploadVideo(request("PUBLIC_TO_EVERYONE")).single() }
        assertTrue(answer is ApiResultError)
        assertEquals(ResponseErrors.HTTP_UNAUTHORIZED, (answer as ApiResultError).errorCode)
    }
}
