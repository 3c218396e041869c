/*
 * Follows the same start and end pattern for a social login, with fewer result fields.
 */
package app.interfaces;

public interface SocialLoginListener {
    void onStart();

    void onEnd(String success, String statusCode, String message, String userId, String name, String profileImg);
}
