/*
 * Reports the start of an app-data request and its result fields as strings.
 */
package app.interfaces;

public interface AppDataListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message);
}
