// Stand-in for JPush's JPushInterface (not served by any registry): keeps the alias and tags the app sets; no push service.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static boolean sInited;
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static void init(Context context) {
        sInited = true;
    }

    public static boolean isInited() {
        return sInited;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        sTags = tags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(tags);
    }

    public static String getAlias() {
        return sAlias;
    }

    public static Set<String> getTags() {
        return Collections.unmodifiableSet(sTags);
    }
}
