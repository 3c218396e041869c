// Stands in for the Rx observable over an iterable.
package observables;

public final class IterableObservable<T> {
    public final Iterable<? extends T> source;

    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }
}
