package app.animation2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * The outer class of the first commit's media3-ui copies in this package (SpeedAdapter's owner): media3's
 * PlayerControlView, which the first commit does not hold. Written from its callers: the settings popup that a row's
 * tap closes and the player whose speed the speed list sets (as PlayerControlView.setPlaybackSpeed does). The app's
 * player screens use media3's served PlayerView; nothing makes this one.
 */
public class AudioFrameProcessor extends FrameLayout {
    public Player player;
    public final PopupWindow popupWindow;

    public AudioFrameProcessor(Context context) {
        super(context);
        this.popupWindow = new PopupWindow(context);
    }

    public static void applySpeed(AudioFrameProcessor owner, float speed) {
        Player player = owner.player;
        if (player == null || !player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            return;
        }
        player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
    }
}
