/*
 * Static helpers: one reads a raw resource as text, and the other reverses a character-wise XOR
 * that uses two alternating keys.
 */
package com.welvenor.cartoon;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceUtils {
	
	public static String readRawResource(Context context, int resource) {
		
		InputStream is = context.getResources().openRawResource(resource);
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader br = new BufferedReader(isr);
		
		StringBuilder b = new StringBuilder();
		String line = null;
		
		try (br) {
			while ((line = br.readLine()) != null) {
				
				b.append(line);
				// A newline is appended after every line, including the last. For example, a
				// resource holding lines a and b comes back as a, newline, b, newline.
				b.append('\n');
			}
		} catch (IOException ex) {
			// Any read error gives null rather than partial text. try (br) closes the reader and
			// the underlying resource stream in both cases.
			return null;
		}
			
		String shader = b.toString();
		
		return shader;
	}
	
	public static String decodeXorString(Object o) {
		String string = (String)o;
        
		int length = string.length();
        
        char[] temp = new char[length];

        // Walks back from the last character in steps of two. Positions length-1, length-3, and so
        // on are XORed with 0x25, and the position before each with 0x7d, so the key a position
        // gets depends on the string's length. For length 3, indexes 2 and 0 use 0x25 and index 1
        // uses 0x7d.
        for (int i = length - 1; i >= 0; i = i - 2) {
            temp[i] = (char) (string.charAt(i) ^ 0x25);
            if ( i - 1 >= 0 ) temp[i-1] = (char) (string.charAt(i-1) ^ 0x7d);
        }

        return new String(temp);
	}
}
