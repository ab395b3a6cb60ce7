// Stand-in for the consent library's configuration: only its debug switch, which its caller sets.
package com.brisavo.android.consent;

public class Configuration {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Configuration.debug = debug;
    }
}
