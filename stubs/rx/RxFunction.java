// Stands in for the Rx function type.
package rx;

public interface RxFunction {
    Object apply(Object input);
}
