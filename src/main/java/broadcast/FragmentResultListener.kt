package broadcast

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import app.ui.binding.BroadcastStageBinding
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.details.data.Gift
import com.app.ellatro.features.live.details.data.Topic
import com.bumptech.glide.Glide

// kind selects which fragment result this listener handles
class FragmentResultListener(val f: LiveBroadcastFragment, val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(s: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                bundle?.let { bundle ->
                    if (bundle.containsKey("SELECTED_GIFT_LIST")) {
                        // The list is read through an unchecked cast; taking element 0 throws if
                        // the list is empty.
                        val gifts = bundle.getSerializable("SELECTED_GIFT_LIST") as ArrayList<Gift>
                        val text = bundle.getString("LIVE_GOAL")
                        val gift: Gift = gifts[0]

                        (f.binding as BroadcastStageBinding).apply {
                            // The goal string may be null, which leaves the name label empty.
                            nameText.setText(text)

                            iconImage.setImageResource(2131232040)
                        }
                    }
                }
            }
            1 -> {
                bundle?.let {
                    if (bundle.containsKey("SELECTED_TOPIC")) {
                        // A safe cast, so a missing value or one that is not a Topic leaves the
                        // stage unchanged.
                        val topic = bundle.getSerializable("SELECTED_TOPIC") as? Topic

                        topic?.let { elem ->
                            (f.binding as BroadcastStageBinding).apply {
                                topFrame.setText(elem.title)
                                // Glide ties the thumbnail load to the fragment's lifecycle.
                                Glide.with(f)
                                    .load(elem.image)
                                    .into(thumbnailImage)
                            }
                        }
                    }
                }
            }
            2 -> {
                bundle?.let { bundle ->
                    when {
                        // Only the first matching key is handled, checked in the order microphone,
                        // flip camera, open comments.
                        bundle.containsKey("microphone_state_key") -> {
                            val oldValue = f.liveViewModel.isMuted
                            // The flag flips first and the old value picks the call, e.g. isMuted
                            // true becomes false and unmuteMic runs.
                            f.liveViewModel.isMuted = !f.liveViewModel.isMuted

                            if (oldValue) {
                                f.liveViewModel.unmuteMic()
                            } else {
                                f.liveViewModel.muteMic()
                            }
                        }
                        bundle.containsKey("flip_camera_key") -> {
                            f.createVideoViewModel.toggleCamera()
                        }
                        bundle.containsKey("open_comments_key") -> {
                            // A kind-3 listener sends the next message input result to the final
                            // branch, which posts the text.
                            f.setFragmentResultListener(
                                "request-key-message-input",
                                FragmentResultListener(f, 3)
                            )
                        }
                        else -> {
                            // A bundle with none of the option keys ends the options exchange by
                            // dropping the stored result and the listener.
                            f.clearFragmentResult("broadcast_options_input")
                            f.clearFragmentResultListener("broadcast_options_input")
                        }
                    }
                }
            }
            else -> {
                bundle?.let {
                    // A completed action sends only when content is present; completed without
                    // content does nothing.
                    if (bundle.getBoolean("extra_action_done")) {
                        bundle.getString("extra_content")?.let { content ->
                            f.liveStreamsViewModel
                                .sendMessage(content)
                        }
                    } else {
                        // After a cancelled input the listener is gone, so comments must be opened
                        // again to send.
                        f.clearFragmentResult("request-key-message-input")
                        f.clearFragmentResultListener("request-key-message-input")
                    }
                }
            }
        }
    }
}
