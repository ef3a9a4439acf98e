// Stand-in for a Firebase Crashlytics internal analytics interface, which
// app.view.DocumentConverters uses under this name (no member is called).
package analytics;

public interface AnalyticsListener {
}
