// Stand-in: SDK progress stream.
package sdk;
public final class ProgressStream {}
