// Stand-in: shrinker-merged SDK helpers.
package kotlin.jvm.internal;
import java.io.File;
// kotlin.* runs outside Robolectric's sandbox: java.* types only, the SDK via reflection.
public final class i_2 {
    public static volatile File reportDir;
    public static void g(boolean valid) { if (!valid) { throw new IllegalArgumentException(); } }
    public static void k(boolean valid) { if (!valid) { throw new IllegalStateException(); } }
    public static File s() {
        File dir = reportDir;
        return dir != null && dir.isDirectory() ? dir : null;
    }
    public static void B(String key, Object values, Object callback) throws ReflectiveOperationException {
        callback.getClass().getClassLoader().loadClass("sdk.SdkCore")
                .getMethod("post", String.class, Object.class, Object.class).invoke(null, key, values, callback);
    }
}
