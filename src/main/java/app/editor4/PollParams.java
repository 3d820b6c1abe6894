package app.editor4;

import android.os.Parcel;

/**
 * A poll sticker's texts: its question and its two answers (nowhere in the first commit; written from its callers:
 * MediaParcelCreator case 22 reads the three in this order, PollView makes and reads them).
 */
public final class PollParams extends Attachment {
    public static final Creator<PollParams> CREATOR = new app.audio.MediaParcelCreator(22);

    public final String question;
    public final String positiveAnswer;
    public final String negativeAnswer;

    public PollParams(String question, String positiveAnswer, String negativeAnswer) {
        super(PollType.POLL, null);
        this.question = question;
        this.positiveAnswer = positiveAnswer;
        this.negativeAnswer = negativeAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(question);
        out.writeString(positiveAnswer);
        out.writeString(negativeAnswer);
    }
}
