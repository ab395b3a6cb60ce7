// Stand-in for the GL helper: whether GLES 3 is there (false: nothing here has GL), and a string decoder that decodes nothing.
package com.serenegiant.glutils;

public class b {

    public static boolean isGles3 = false;

    public static String a(Object text) {
        return String.valueOf(text);
    }
}
