// Stand-in: SDK request batch.
package sdk;
public interface RequestBatch {
    interface Callback {}
    interface ProgressCallback extends Callback { void onProgress(); }
}
