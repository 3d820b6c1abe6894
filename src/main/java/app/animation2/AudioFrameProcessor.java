package app.animation2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import player.Player2;

/**
 * The outer class of the first commit's media3-ui copies in this package (SpeedAdapter's owner): media3's
 * PlayerControlView, which the first commit does not hold. Written from its callers: the settings popup that a row's
 * tap closes and the player whose speed the speed list sets (as PlayerControlView.setPlaybackSpeed does). The app's
 * player screens use media3's served PlayerView; nothing makes this one.
 */
public class AudioFrameProcessor extends FrameLayout {
    public Player2 player;
    public final PopupWindow popupWindow;
    /** The settings button the sub-option popups open from, and the two sub-option lists (speed, audio track). */
    public View anchor;
    public RecyclerView.Adapter firstOption;
    public RecyclerView.Adapter secondOption;
    /** The popup's margin from the control view's edges. */
    public int offset;
    /** The settings list's summaries (slot 1 the audio track's), as the track lists keep them. */
    public final SettingsSummary resultHolder = new SettingsSummary();
    /** The captions button and its two looks, as the text track list sets them. */
    public ImageView toggleView;
    public Drawable onIcon;
    public Drawable offIcon;
    public String onDescription;
    public String offDescription;

    public AudioFrameProcessor(Context context) {
        super(context);
        this.popupWindow = new PopupWindow(context);
    }

    /** Shows a list in the popup above the anchor (the settings rows' taps, ClickListener kind 1). */
    public void displayPopup(RecyclerView.Adapter adapter, View anchor) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        this.popupWindow.setContentView(list);
        updatePopupWindowSize();
        this.popupWindow.showAsDropDown(anchor, getWidth() - this.popupWindow.getWidth() - this.offset,
                -this.popupWindow.getHeight() - this.offset);
    }

    /** Fits the popup to its content, within the control view less its margins (LayoutChangeListener kind 0). */
    public void updatePopupWindowSize() {
        android.view.View content = this.popupWindow.getContentView();
        if (content == null) {
            return;
        }
        content.measure(0, 0);
        this.popupWindow.setWidth(Math.min(content.getMeasuredWidth(), getWidth() - this.offset * 2));
        this.popupWindow.setHeight(Math.min(content.getMeasuredHeight(), getHeight() - this.offset * 2));
    }

    /** The settings list's summaries, by row. */
    public static final class SettingsSummary {
        public final String[] values = new String[2];
    }

    public static void applySpeed(AudioFrameProcessor owner, float speed) {
        Player player = owner.player;
        if (player == null || !player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            return;
        }
        player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
    }
}
