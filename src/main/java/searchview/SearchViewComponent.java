package searchview;

/**
 * The search view's Hilt injector (the role of a generated *_GeneratedInjector), which SearchViewWithHistory casts its
 * view component to. The view has no injected fields, so it declares nothing. The view component
 * (app.di.viewmodel.AppComponentWrapper) implements it.
 */
public interface SearchViewComponent {
}
