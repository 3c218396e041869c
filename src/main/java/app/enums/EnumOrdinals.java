/*
 * values(3) returns {1, 2, 3}. ordinal maps a value back to its index, so ordinal(3) is 2 and
 * ordinal(0), the none value, is -1.
 */
package app.enums;

// An unboxed enum: values are 1..n, 0 means none
public final class EnumOrdinals {
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
