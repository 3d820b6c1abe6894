package app.editor4;

/**
 * What the editor's loading sheet (app.loading.LoadingSheetFragment) is waiting for; LoadingScreenController hands it to
 * the sheet under PARAM_LOADING_TYPE_KEY. The constants are the ones the first commit's files name; each gives the sheet
 * its title and description (DialogShowListener case 12).
 */
public enum LoadingState {
    IMPORT(com.app.ellatro.R.string.loading_sheet_import_title, com.app.ellatro.R.string.loading_sheet_import_description),
    EXPORT(com.app.ellatro.R.string.loading_sheet_export_title, com.app.ellatro.R.string.loading_sheet_export_description),
    EXPORT_DRAFT(com.app.ellatro.R.string.loading_sheet_export_draft_title, com.app.ellatro.R.string.loading_sheet_export_draft_description);

    private final int titleResId;
    private final int descriptionResId;

    LoadingState(int titleResId, int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
