// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.gles;

public class StringDecoderB {

    public static String decode(Object text) {
        return String.valueOf(text);
    }
}
