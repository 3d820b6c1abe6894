package app.friends3

import app.media2.FriendsServiceHolder as PageSource
import network.ResultWrapper
import app.friendsapi.FriendsApi
import com.ellatro.core.data.friends.model.SocializeResponse

/**
 * Loader goi api lay danh sach ban be theo trang, danh dau moi user la ban, dang theo doi va nguoi theo doi
 *
 * @param pageSource Source cai loader
 */
class FriendsPageLoader(private val pageSource: PageSource) : com.bumptech.glide.d_2() {
    override suspend fun m(cursor: Any?): Any? = loadFriendsPage(cursor as Int?)

    suspend fun loadFriendsPage(cursor: Int?): ResultWrapper<SocializeResponse>? {
        // pageSource.api must be a FriendsApi or the cast throws. A null cursor requests page 1;
        // otherwise the cursor is also the page number.
        val response = (pageSource.api as FriendsApi).getFriends(
            page = cursor ?: 1,
            limit = 20,
            cursor = cursor
        )
        // Items are changed in place, so the returned response carries all three flags set true.
        // Not in the build: the tree's UserData has no friends/follower flags (following is its Int count), and nothing reads them.
        // response.value?.result?.items?.forEach { it.run { friends = true; following = true; follower = true } }
        return response
    }
}
