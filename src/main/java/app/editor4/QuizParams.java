package app.editor4;

import android.os.Parcel;

import java.util.List;

import appearance.InteractionOnVideoAppearanceParams;

/**
 * A quiz sticker's question, answers and colours (nowhere in the first commit; written from its callers:
 * MediaParcelCreator case 24 reads the question, the answers' count and each QuizData, then a flag and the appearance
 * when the flag is set; QuizView makes and reads it).
 */
public final class QuizParams extends Attachment {
    public static final Creator<QuizParams> CREATOR = new app.audio.MediaParcelCreator(24);

    public final String text;
    public final List answers;
    public final InteractionOnVideoAppearanceParams appearanceParams;

    public QuizParams(String text, List answers, InteractionOnVideoAppearanceParams appearanceParams) {
        super(PollType.QUIZ, null);
        this.text = text;
        this.answers = answers;
        this.appearanceParams = appearanceParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeInt(answers.size());
        for (Object answer : answers) {
            ((QuizData) answer).writeToParcel(out, flags);
        }
        out.writeInt(appearanceParams != null ? 1 : 0);
        if (appearanceParams != null) {
            appearanceParams.writeToParcel(out, flags);
        }
    }
}
