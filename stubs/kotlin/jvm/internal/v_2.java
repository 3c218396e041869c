// Stand-in: shrinker-merged stack trace helper.
package kotlin.jvm.internal;
import java.io.StringWriter;
public final class v_2 {
    public static String p(Throwable error) {
        StringWriter text = new StringWriter();
        error.printStackTrace(new java.io.PrintWriter(text));
        return text.toString();
    }
}
