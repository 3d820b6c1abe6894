package app.work3;

/**
 * The live-goals screen's user actions, as GoalsScreenViewModel.handleAction takes them (the first commit's action
 * classes in app.goals.events extend it; they named it DecodeUtils, a name the tree gives a helper class).
 */
public abstract class ExportViewModel {
}
