package app.video.search.api;

import com.ellatro.core.data.search.model.SearchResponse;
import com.ellatro.core.data.video.model.VideoResponse;
import com.ellatro.core.data.video.model.VideosResponse;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit API of the video search, built by AppComponent.createVideoSearchRepository with the JSON converter only (the backend is missing; the methods come with the callers that call them). */
public interface VideoSearchApi {
    /** The "Following" feed (VideoSearchRepository.searchVideos): tags is the CSV of the watched video ids, or null. */
    @GET("videos/following")
    Object searchVideos(@Query("page") int page, @Query("pageSize") int pageSize, @Query("tags") String tags, Continuation<? super Response<VideosResponse>> continuation);

    /** The "For You" feed (VideoSearchRepository.loadVideosPage): tags as above. */
    @GET("videos/for-you")
    Object searchFacets(@Query("page") int page, @Query("pageSize") int pageSize, @Query("tags") String tags, Continuation<? super Response<VideosResponse>> continuation);

    /** A user's uploaded videos, a page at a time (ProfileViewModel's loadVideos through ProfileVideoPageAdapter); the
     * first commit's VideoSearchRepository.fetchProfileVideos maps the answer with LikedVideosResponse.toVideosPage. */
    @POST("videos/profile")
    Object fetchProfileVideos(@Body com.ellatro.core.data.video.model.GetProfileVideoRequest request, Continuation<? super Response<com.ellatro.core.data.video.model.LikedVideosResponse>> continuation);

    @GET("videos/{id}")
    Object fetchVideo(@Path("id") String id, Continuation<? super Response<VideoResponse>> continuation);

    /** The search of videos, users, places and tags (VideoSearchRepository.search, whose SearchFetcher sends the
     * JSON body searchText, category when not negative, page, pageSize). */
    @POST("search")
    Object search(@Body RequestBody body, Continuation<? super Response<SearchResponse>> continuation);
}
