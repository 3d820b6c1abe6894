package api

import com.ellatro.core.data.livegifts.model.SendGiftResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's gift route: sends a gift in a live, paid from the sender's coins. */
interface GiftApi {
    @POST("gifts/send")
    suspend fun sendGift(@Body body: RequestBody): Response<SendGiftResponse>
}
