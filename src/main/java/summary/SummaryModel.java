package summary;

/** A profile summary's title line (Sections.SummarySection). */
public final class SummaryModel {
    public final String title;

    public SummaryModel(String title) {
        this.title = title;
    }
}
