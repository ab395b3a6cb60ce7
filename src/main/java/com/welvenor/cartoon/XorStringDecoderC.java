/*
 * Reverses a per-character XOR whose keys 0x6c and 0x37 alternate from the last character
 * backwards; decode is another name for decodeString.
 */
package com.welvenor.cartoon;

public class XorStringDecoderC {
	// keys alternate from the last character backwards
	public static String decodeString(Object string) {
		String s = (String) string;
		char chars[] = new char[s.length()];
		for(int i=chars.length-1; i>=0;i--) {
			// For a 2-character input, index 1 uses 0x6c and index 0 uses 0x37.
			chars[i] = (char) (s.charAt(i) ^ ((chars.length-1-i)%2==0?0x6c:0x37));
		}
		return new String(chars);
	}
	/**
	 * Passes its argument straight to decodeString, so it has the same casting behaviour and
	 * result.
	 */
	public static String decode(Object string) { return decodeString(string); }
}
