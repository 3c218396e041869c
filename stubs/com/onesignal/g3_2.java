// Stand-in for OneSignal's push service: N(key, value) sends a tag, kept here.
package com.onesignal;

import java.util.*;

public final class g3_2 {
    public static final Map<String, String> tags = new HashMap<>();

    public static void N(String key, String value) {
        tags.put(key, value);
    }
}
