/*
 * Declares defaultLogger, a single LogcatLogger shared by every reader.
 */
package app.support;

public interface Logger {
  static final Logger defaultLogger = new LogcatLogger();
}
