/*
 * Turns a content Uri into a file system path and the display rotation into degrees, and carries
 * its own string decoder. When the Uri string starts with a decoded prefix its path is returned as
 * is; otherwise the content resolver is queried for one column and the first row's value is
 * returned.
 */
package com.welvenor.cartoon;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.gles.ColumnDecoder;

public class MediaUtils {
	public static String getFilePath(Uri uri, Context context) {
		if (uri.toString().startsWith(XorStringDecoderC.decodeString(""))) {
			return uri.getPath();
		} else {
			String[] projection = { ColumnDecoder.decodeString("") };
			// try-with-resources closes the cursor on every exit; a null cursor or an empty result
			// leaves picturePath null, so callers must handle a null return.
			try (Cursor cursor = context.getContentResolver().query(uri, projection,
					null, null, null)) {
				String picturePath = null;
				if (cursor != null && cursor.moveToFirst()) {
					// getColumnIndexOrThrow throws IllegalArgumentException when the named column
					// is absent from the cursor.
					int columnIndex = cursor
							.getColumnIndexOrThrow(XorStringDecoderC.decodeString(""));
					picturePath = cursor.getString(columnIndex);
				}
				return picturePath;
			}
		}
	}

	public static int getDisplayRotation(Activity activity) {
		int rotation;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			rotation = activity.getWindowManager().getDefaultDisplay()
					.getRotation();
		} else {
			rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
		}
		// Any value outside the four Surface constants falls through to 0 degrees.
		switch (rotation) {
		case Surface.ROTATION_0:
			return 0;
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		}
		return 0;
	}
	
	// keys alternate from the last character backwards
	public static String decodeString(Object string) {
		String s = (String) string;
		char chars[] = new char[s.length()];
		// The key depends on distance from the end: for a 3-character input, indexes 2, 1, 0 use
		// 0x2, 0x21, 0x2. An empty input gives an empty string, and a non-String argument throws
		// ClassCastException.
		for(int i=chars.length-1; i>=0;i--) {
			chars[i] = (char) (s.charAt(i) ^ ((chars.length-1-i)%2==0?0x2:0x21));
		}
		return new String(chars);
	}
}
