// Stands in for the analytics SDK's request methods.
package sdk;

public enum RequestMethod {
    GET, POST
}
