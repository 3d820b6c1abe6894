package app.editor4;

/**
 * One interest offered on an interest sticker; the options list shows its text.
 */
public final class InterestTextParams {

    public final String text;

    public InterestTextParams(String text) {
        this.text = text;
    }
}
