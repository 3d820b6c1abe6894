/*
 * Maps each poll kind to an R.attr icon attribute id; INTEREST points at calendarPollIcon.
 */
package app.editor4;

import com.fenriro.sdk.veui.R;

public enum PollType {
    QUESTION(R.attr.questionPollIcon),
    QUIZ(R.attr.quizPollIcon),
    INTEREST(R.attr.calendarPollIcon),
    POLL(R.attr.multipleQuestionsPollIcon);

    private final int attrResId;

    PollType(int attrResId) {
        this.attrResId = attrResId;
    }

    public int getAttrResId() {
        return attrResId;
    }
}
