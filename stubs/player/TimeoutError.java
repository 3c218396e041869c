// Stand-in: player timeout error.
package player;
public final class TimeoutError extends RuntimeException {
    public final int operation;
    public TimeoutError(int operation) { this.operation = operation; }
}
