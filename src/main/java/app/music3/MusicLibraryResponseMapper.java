/*
 * Turns a GetPlayMusicResponse into a LoadResult. A present data block becomes a DataState holding
 * a TreeSearch over a four-level tree of TrackCategory nodes: an untitled root, then categories,
 * groups and channels. An error block becomes a FailureState built through ErrorMapper.toError,
 * and a response with neither becomes a FailureState of Unknown. Each node's TrackCategory also
 * points to its parent, so code holding a channel can climb back up with findOfType.
 */
package app.music3;

import android.content.Context;
import android.net.Uri;

import app.audio.browser.DataState;
import app.audio.browser.ErrorMapper;
import app.audio.browser.FailureState;
import app.audio.browser.LoadResult;
import app.audio.browser.Unknown;
import app.audio.mubert.ApiException;
import app.cache.TreeNode;
import app.cache.TreeSearch;

import com.fenriro.sdk.audiobrowser.mubert.Category;
import com.fenriro.sdk.audiobrowser.mubert.Channel;
import com.fenriro.sdk.audiobrowser.mubert.Data;
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse;
import com.fenriro.sdk.audiobrowser.mubert.Group;

import lg.u_2;

import java.util.Collection;
import java.util.List;

public final class MusicLibraryResponseMapper implements ResponseMapper {
    public MusicLibraryResponseMapper(ErrorMapper errorMapper, Context context) {
        eg.c_2.E(errorMapper, "apiExceptionParser");
        eg.c_2.E(context, "context");
        this.apiExceptionParser = errorMapper;
        this.context = context;
    }

    @Override
    public LoadResult map(Object obj) {
        TreeSearch treeSearch;
        LoadResult unknown;
        // obj must be a GetPlayMusicResponse; any other type fails the cast with
        // ClassCastException.
        GetPlayMusicResponse getPlayMusicResponse = (GetPlayMusicResponse) obj;
        eg.c_2.E(getPlayMusicResponse, "params");
        Data data = getPlayMusicResponse.getData();
        // Data is checked before error, so a response carrying both is still mapped as a success.
        if (data != null) {
            // Synthetic root with id 0, an empty title, type CATEGORY and Uri.EMPTY. It has no
            // parent and does not come from the response itself.
            TrackCategory trackCategory = new TrackCategory(0, "", TrackCategoryType.CATEGORY, Uri.EMPTY, null);
            TreeNode treeNode = new TreeNode(trackCategory);
            for (Category category : (List<Category>) data.getCategories()) {
                // Categories and groups each draw a fresh random image. Mapping the same response
                // twice therefore yields TrackCategory values with a different imageUri, which are
                // not equal to those of the first run.
                TrackCategory trackCategory2 = new TrackCategory(category.getCategoryId(), category.getName(), TrackCategoryType.CATEGORY, TrackImageUris.randomImageUri(this.context), trackCategory);
                TreeNode treeNode2 = new TreeNode(trackCategory2);
                for (Group group : (List<Group>) category.getGroups()) {
                    TrackCategory trackCategory3 = new TrackCategory(group.getGroupId(), group.getName(), TrackCategoryType.GROUPS, TrackImageUris.randomImageUri(this.context), trackCategory2);
                    TreeNode treeNode3 = new TreeNode(trackCategory3);
                    for (Channel channel : (List<Channel>) group.getChannels()) {
                        // Channels are leaves of type TRACKS with Uri.EMPTY as their image. Each
                        // node's children field is reassigned to the result of u_2.T1 rather than
                        // changed in place.
                        treeNode3.children = u_2.T1(new TreeNode(new TrackCategory(channel.getChannelId(), channel.getName(), TrackCategoryType.TRACKS, Uri.EMPTY, trackCategory3)), (Collection) treeNode3.children);
                    }
                    treeNode2.children = u_2.T1(treeNode3, (Collection) treeNode2.children);
                }
                treeNode.children = u_2.T1(treeNode2, (Collection) treeNode.children);
            }
            treeSearch = new TreeSearch(treeNode);
            unknown = new DataState(treeSearch);
        } else {
            com.fenriro.sdk.audiobrowser.mubert.Error error = getPlayMusicResponse.getError();
            if (error != null) {
                int code = error.getCode();
                String str = error.getText();
                ApiException mubertException = new ApiException(code, str);
                ErrorMapper errorMapper = this.apiExceptionParser;
                errorMapper.getClass();
                unknown = new FailureState(ErrorMapper.toError(mubertException));
            } else {
                unknown = new FailureState(new Unknown());
            }
        }
        return unknown;
    }

    public final Context context;
    public final ErrorMapper apiExceptionParser;
}
