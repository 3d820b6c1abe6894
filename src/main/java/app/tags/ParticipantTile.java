package app.tags;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One participant's tile on the live stage (LiveViewModel.createParticipantPreview, ParticipantController): the
 * participant's preview view, a name label and the mute flags. Its tag is the unique id that the stage's
 * ParticipantListLayout orders its children by; the participant id says whose stream it shows.
 */
public final class ParticipantTile extends FrameLayout {
    public final String participantId;
    public final TextView label;
    public View preview;
    public boolean audioMuted;
    public boolean videoMuted;

    public ParticipantTile(Context context, String uniqueId, String participantId) {
        super(context);
        this.participantId = participantId;
        setTag(uniqueId);
        this.label = new TextView(context);
        addView(this.label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void setAudioMuted(boolean muted) {
        this.audioMuted = muted;
    }

    /** A muted video hides the preview. */
    public void setVideoMuted(boolean muted) {
        this.videoMuted = muted;
        if (this.preview != null) this.preview.setVisibility(muted ? View.INVISIBLE : View.VISIBLE);
    }

    public void setLabel(String text) {
        this.label.setText(text);
    }

    /** Shows the participant's stream view under the label, in place of any earlier one. */
    public void setPreview(View view) {
        if (this.preview != null) removeView(this.preview);
        this.preview = view;
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setVisibility(this.videoMuted ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
