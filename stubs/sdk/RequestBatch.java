// Stands in for the analytics SDK's request batch callbacks.
package sdk;

public final class RequestBatch {
    public interface Callback {
    }

    public interface ProgressCallback extends Callback {
        void onProgress();
    }
}
