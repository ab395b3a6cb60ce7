// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.serenegiant.glutils;

public class c_2 {

    public static String a_6(Object text) {
        return String.valueOf(text);
    }
}
