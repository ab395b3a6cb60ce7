package com.welvenor.cartoon.utils;

public final class UrlDecoder {
	// decodes nothing: the string is handed back as it is
	public static String decodeString(Object string) {
		return (String) string;
	}
}
