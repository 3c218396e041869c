// Stands in for the media player's timeout failure.
package player;

public final class TimeoutError extends RuntimeException {
    public final int operation;

    public TimeoutError(int operation) {
        this.operation = operation;
    }
}
