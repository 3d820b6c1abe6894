package app.action;

/** A back press on a modal sheet (written from ShowSheetLambda kind 1, which only receives it). */
public final class SheetEvent {
}
