// Stands in for the analytics SDK's log behaviours.
package sdk;

public enum LogBehavior {
    APP_EVENTS
}
