// Stand-in for OneSignal's push service: a tag sent is kept here.
package com.onesignal;

import java.util.*;

public final class OneSignal {
    public static final Map<String, String> tags = new HashMap<>();

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }
}
