// Stand-in for a Firebase Crashlytics internal analytics interface merged into
// app.view.DocumentConverters by R8 under this made-up name (no member is called).
package analytics;

public interface AnalyticsListener {
}
