// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.gles;

public class ShaderSource {

    public static String a(Object text) {
        return String.valueOf(text);
    }

    public static String decode(Object text) {
        return String.valueOf(text);
    }

    public static String get(Object text) {
        return String.valueOf(text);
    }

    public static String load(Object text) {
        return String.valueOf(text);
    }
}
