package app.creator.ui;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that FiltersListSheetBase casts its
 * fragment component to; app.di.viewmodel.ComponentBuilder implements it. The sheet has no injected members.
 */
public interface FiltersListSheet_GeneratedInjector {
}
