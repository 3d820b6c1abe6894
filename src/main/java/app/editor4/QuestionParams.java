package app.editor4;

import android.os.Parcel;

import appearance.InteractionOnVideoAppearanceParams;

/**
 * A question sticker's text and colours (nowhere in the first commit; written from its callers: MediaParcelCreator
 * case 23 reads the text, then a flag and the appearance when the flag is set; QuestionView makes and reads it).
 */
public final class QuestionParams extends Attachment {
    public static final Creator<QuestionParams> CREATOR = new app.audio.MediaParcelCreator(23);

    public final String text;
    public final InteractionOnVideoAppearanceParams appearanceParams;

    public QuestionParams(String text, InteractionOnVideoAppearanceParams appearanceParams) {
        super(PollType.QUESTION, null);
        this.text = text;
        this.appearanceParams = appearanceParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeInt(appearanceParams != null ? 1 : 0);
        if (appearanceParams != null) {
            appearanceParams.writeToParcel(out, flags);
        }
    }
}
