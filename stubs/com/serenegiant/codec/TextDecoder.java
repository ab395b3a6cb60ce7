// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.serenegiant.codec;

public class TextDecoder {

    public static String decode(Object text) {
        return String.valueOf(text);
    }
}
