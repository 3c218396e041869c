// Stand-in: SDK progress stream.
package sdk;
public final class ProgressStream { public static final int COUNT = 0; }
