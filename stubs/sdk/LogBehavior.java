// Stand-in: SDK log behaviours.
package sdk;
public enum LogBehavior { APP_EVENTS }
