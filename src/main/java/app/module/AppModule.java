package app.module;

/**
 * The application's Hilt module of singleton bindings: the Room database and its DAOs, the default
 * SharedPreferences, FirebaseAnalytics and the sort-preference repository. Its provider bodies are
 * inlined into app.di.AppComponentImpl.SwitchingProvider, which only keeps the module instance.
 */
public final class AppModule {
}
