// Stand-in: Rx iterable observable.
package observables;
public record IterableObservable<T>(Iterable<? extends T> source) {}
