package com.welvenor.cartoon;

public final class StringDecoder {
	// decodes nothing: the string is handed back as it is
	public static String decodeString(Object string) {
		return (String) string;
	}
}
