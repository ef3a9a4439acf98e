package app.module;

/**
 * The application's Hilt module of singleton bindings: the Room database and its DAOs, the default
 * SharedPreferences, FirebaseAnalytics and the sort-preference repository. app.di.AppComponentImpl's
 * SwitchingProvider provides them itself and only keeps the module instance.
 */
public final class AppModule {
}
