// Stands in for the analytics SDK's upload stream that reports progress.
package sdk;

public final class ProgressStream {
    public static final int COUNT = 0;
}
