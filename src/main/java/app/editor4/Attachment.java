package app.editor4;

import android.os.Parcelable;

/**
 * What an interactive sticker carries (missing from the first commit; written from its callers): InteractionEffect
 * holds one as its params, InterestAttachment builds its base with its poll type and the sealed-class marker
 * (super(PollType.INTEREST, null)), InteractionOnVideoFragment reads the type back (params.type), and the poll, quiz,
 * question and interest views give and take one (getParams/setParams); the fragment selects the question's and the
 * quiz's colours in its pager (getParams().appearance).
 */
public abstract class Attachment implements Parcelable {
    public final PollType type;

    public Attachment(PollType type, Object marker) {
        this.type = type;
    }

    public appearance.InteractionOnVideoAppearanceParams getAppearance() {
        if (this instanceof QuestionParams) return ((QuestionParams) this).appearanceParams;
        if (this instanceof QuizParams) return ((QuizParams) this).appearanceParams;
        return null;
    }
}
