/*
 * Callback pair around an upload: onStart, then onEnd with three result strings.
 */
package interfaces;

public interface UploadCallback {
    void onStart();

    void onEnd(String success, String status, String message);
}
