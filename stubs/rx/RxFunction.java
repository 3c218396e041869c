// Stand-in: Rx function.
package rx;
public interface RxFunction { Object apply(Object input); }
