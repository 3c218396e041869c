/*
 * Reports the start of a login and its result, with every field passed as a string.
 */
package app.interfaces;

public interface LoginListener {
    void onStart();

    void onEnd(String success, String statusCode, String message, String userId, String name, String profileImg, String email, String videoCount);
}
