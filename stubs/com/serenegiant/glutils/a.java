// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.serenegiant.glutils;

public class a {

    public static String a(Object text) {
        return String.valueOf(text);
    }
}
