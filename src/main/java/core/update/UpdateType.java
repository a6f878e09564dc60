/*
 * Kinds of UpdateEvent: Updater fires TICK on each run and SEC on every twentieth run.
 */
package core.update;

public enum UpdateType { TICK, SEC }
