package details;

/** A profile summary's detail line (Sections.SummarySection). */
public final class DetailsModel {
    public final String text;

    public DetailsModel(String text) {
        this.text = text;
    }
}
