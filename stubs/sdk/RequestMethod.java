// Stand-in: SDK request methods.
package sdk;
public enum RequestMethod { GET, POST }
