// Stand-in for a string decoder the code calls: it decodes nothing and returns its argument.
package com.gles;

public class TextDecoder {

    public static String decodeString(Object text) {
        return String.valueOf(text);
    }
}
