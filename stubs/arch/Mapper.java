// Stands in for the SQL layer's mapping function.
package arch;

public interface Mapper {
    Object apply(Object input);
}
