package app.live.actions

import android.view.View
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.feed.compose.VideoIconType
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import kotlinx.coroutines.launch
import app.sticker.ui.StickerStatus
import com.app.ellatro.R

/**
 * Missing from the first commit, written from its callers: a one-argument action whose kind its maker gives with a
 * receiver and a value. Kind 22 (GifStickerViewHolder's GIF ready, through DrawableReadyListener): the sticker cell
 * keeps the loaded GIF and its sticker in the tags that the cell's tap (ClickHandler kind 5) reads. Kind 18: DraftStore's
 * camera track written into the session file. Kind 9: the report form's Submit. Kind 20: EffectParamsSaver's one object effect saved in it. The callers' other kinds (other parts' pending files) throw until their
 * callers build.
 */
class MultiActionLambda(val receiver: Any?, val kind: Int, val value: Any?) : (Any?) -> Unit {

    /** The compose profile's tab refresh (ProfileTabsContent: the fragment and its videos state), kind REFRESH_TAB. */
    constructor(fragment: ComposeProfileFragment, videosState: State<*>) : this(fragment, REFRESH_TAB, videosState)

    override fun invoke(arg: Any?) {
        when (kind) {
            // The settings screen's profile action (ScreenContentLambda case 9, the fragment and its view), on the two actions
            // that the settings rows hand it (app.ui.MultiActionLambda; SettingsActionSwitchMap's LOGOUT and NOTIFICATION):
            // the log-out confirmation's LOGOUT logs out through the profile view model; the Notifications row's
            // NOTIFICATION opens the system's notification settings of the app.
            // A settings row's tap in the level sheet's settings column (UserLevelSheetLambda case 1, with its navigation
            // actions and the confirmation dialog's state): the dialog shows; nothing tells what else a row opens.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (value as androidx.compose.runtime.MutableState<Boolean>).value = true
            }
            8 -> {
                val fragment = receiver as com.app.ellatro.features.settings.presentation.fragments.SettingsFragment
                when (arg) {
                    app.display.ProfileAction.LOGOUT -> with(fragment.profileViewModel) { viewModelScope.launch(ioDispatcher()) { logout() } }
                    app.display.ProfileAction.NOTIFICATION -> fragment.startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName))
                }
            }
            // A tab's refresh reloads its list for the shown user: uploaded, liked, or one's drafts.
            REFRESH_TAB -> {
                val fragment = receiver as ComposeProfileFragment
                when (arg as VideoIconType) {
                    VideoIconType.UPLOADED_VIDEO -> fragment.viewModel.loadVideos(fragment.userId, false)
                    VideoIconType.LIKED_VIDEO -> fragment.viewModel.loadLikedVideos(fragment.userId, false)
                    VideoIconType.DRAFT_VIDEO -> fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadDrafts() }
                }
            }
            // A gallery thumb's tap (app.messaging.GalleryViewHolder, the camera overlay's background gallery): the bound
            // resource, the item view's tag, to the adapter's onItemClick.
            14 -> {
                val holder = receiver as app.messaging.GalleryViewHolder
                (value as app.messaging.GalleryAdapter).onItemClick.invoke(holder.itemView.tag)
            }
            22 -> {
                val view = receiver as View
                view.setTag(R.id.sticker_cache_drawable_tag_id, arg)
                view.setTag(R.id.sticker_cache_content_tag_id, (value as StickerStatus.Success).sticker)
            }
            // A caption's text typed in its row (CaptionsAdapter): kept as the edited text of that row's caption.
            11 -> {
                val adapter = receiver as app.captions2.CaptionsAdapter
                adapter.editedCaptions[((value as app.effects7.CheckableData).data as captions.CaptionsEditingData).uuid] = arg as String
            }
            // DraftStore's save: the camera track (null: none) as the session file's "cameraTrack", in readCameraTrack's keys.
            18 -> {
                val root = arg as org.json.JSONObject
                val track = receiver as app.haptics.SerializableCameraTrackParams?
                if (track == null) {
                    root.remove("cameraTrack")
                } else {
                    root.put("cameraTrack", org.json.JSONObject().put("id", track.id.toString())
                        .put("localUri", track.localUri.toString()).put("title", track.title).put("artist", track.artist)
                        .put("fromMS", track.fromMs).put("toMs", track.toMs))
                }
                app.editor3.SessionJsonSerializer.writeJson(value as java.io.File, root)
            }
            // The auto-cut's done (AutoCutClickAction): the themes made for the clips and the chosen one's index as the
            // session file's "autocutThemes", in readAutoCutThemes' keys.
            19 -> {
                val root = arg as org.json.JSONObject
                val params = receiver as com.fenriro.sdk.veui.domain.SerializableAutoCutThemeParams
                val themes = org.json.JSONArray()
                for (theme in params.themes) {
                    themes.put(org.json.JSONObject().put("trackId", theme.trackId).put("trackName", theme.trackName)
                        .put("trackArtist", theme.trackArtist).put("trackUrl", theme.trackUrl)
                        .put("trackCoverUrl", theme.trackCoverUrl)
                        .put("effects", app.editor3.NavHost.serializeWallpaperEditorEffect(theme.effects)))
                }
                root.put("autocutThemes", org.json.JSONObject().put("selectedIndex", params.selectedThemeIndex).put("themes", themes))
                app.editor3.SessionJsonSerializer.writeJson(value as java.io.File, root)
            }
            // EffectParamsSaver's save: one object effect's params in its section of the session file, over the item of its uuid.
            20 -> {
                val root = arg as org.json.JSONObject
                val params = receiver as com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
                val (key, item) = when (params) {
                    is app.editor4.TextEffectParams -> "textOnVideo" to com.bumptech.glide.d_2.x(params)
                    is app.editor4.StickerEffectParams -> "gifOnVideo" to com.bumptech.glide.c_2.D(params)
                    else -> "pixelateOnVideo" to Wd.b_2.X(params as app.editor4.BlurEffectParams)
                }
                val items = root.optJSONArray(key) ?: org.json.JSONArray()
                val index = (0 until items.length()).firstOrNull { items.getJSONObject(it).optString("uuid") == params.uuid.toString() }
                items.put(index ?: items.length(), item)
                root.put(key, items)
                app.editor3.SessionJsonSerializer.writeJson(value as java.io.File, root)
            }
            // A clip's thumbnail tapped in the trimmer's clip list (ClipViewHolder): its position to the adapter's click.
            23 -> {
                val adapter = receiver as app.trimmer.ClipListAdapter
                adapter.onItemClick.invoke((value as app.trimmer.ClipViewHolder).adapterPosition)
            }
            // The report form's Submit (ReportScreenContent: the fragment and its ComposeView): the field loses focus and
            // the report goes out, a video's as media (its id, the topic, its owner), a user's with the typed comments;
            // the answer comes back through ReportVideoCollector.
            9 -> {
                val fragment = receiver as com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment
                (value as View).clearFocus()
                val args = fragment.args
                val viewModel = fragment.reportVideo
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    if (args.isMedia) app.video.callbacks.SendMediaReportCollector(viewModel, args.videoId, args.reportTopicId, args.userId).invoke(this)
                    else app.video.callbacks.SendReportCollector(viewModel, args.userId, args.reportTopicId, arg as String).invoke(this)
                }
            }
            // The transaction history's navigation (ChatNavLambda kind 2): the route it names, on the graph's controller.
            10 -> (receiver as androidx.navigation.NavHostController).navigate(arg as String)
            else -> throw IllegalStateException("MultiActionLambda kind $kind: its caller is pending")
        }
    }

    companion object {
        const val REFRESH_TAB = -1
    }
}
