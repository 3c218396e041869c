// Stand-in: player platform facts.
package playerutil;
public final class Platform { public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT; }
