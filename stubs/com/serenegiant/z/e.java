// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.serenegiant.z;

public class e {

    public static String a(Object text) {
        return String.valueOf(text);
    }
}
