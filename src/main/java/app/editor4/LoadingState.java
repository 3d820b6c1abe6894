package app.editor4;

/**
 * What the editor's loading sheet (app.loading.LoadingSheetFragment) is waiting for; LoadingScreenController hands it to
 * the sheet under PARAM_LOADING_TYPE_KEY. The constants are the ones the first commit's files name.
 */
public enum LoadingState {
    IMPORT,
    EXPORT,
    EXPORT_DRAFT
}
