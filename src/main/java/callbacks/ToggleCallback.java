/*
 * Receives an on/off state as a boxed Boolean, which can be null.
 */
package callbacks;

public interface ToggleCallback {
    void onToggle(Boolean on);
}
