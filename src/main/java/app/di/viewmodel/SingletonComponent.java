package app.di.viewmodel;

/** The application-wide component (Hilt's SingletonComponent); AppComponent is its one implementation. */
public interface SingletonComponent {
}
