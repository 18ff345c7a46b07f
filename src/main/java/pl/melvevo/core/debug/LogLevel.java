/*
 * Defines a fixed set of five log message levels.
 */
package pl.melvevo.core.debug;

public enum LogLevel {
  INFO, WARN, ERROR, WTF, TASK
}
