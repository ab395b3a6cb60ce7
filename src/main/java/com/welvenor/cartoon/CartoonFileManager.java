package com.welvenor.cartoon;

import android.os.Build;
import android.os.Environment;

import com.gles.StringDecoder;
import com.gles.SuffixDecoder;

import java.io.File;

public class CartoonFileManager {

	public static File storageDir;

	public static String newFilePath() {
		// first ensure directory exists...
		if ((storageDir == null) || (!storageDir.exists())) {
			ensureStorageDir();
		}
		return new File(storageDir, "cartoon" + System.currentTimeMillis() + SuffixDecoder.decodeString("")).getAbsolutePath();
	}
	
	public static String newImagePath() {
		// first ensure directory exists...
		if ((storageDir == null) || (!storageDir.exists())) {
			ensureStorageDir();
		}
		return new File(storageDir, "cartoon" + System.currentTimeMillis() + StringDecoder.decodeString("")).getAbsolutePath();
	}
	
	public static void ensureStorageDir() {
		File storageDirectory;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			// get external storage directory
			storageDirectory = Environment.getExternalStorageDirectory();
		} else {
			// get the public pictures directory, not available in API < 8
			storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		if (storageDirectory == null) {
			storageDirectory = Environment.getExternalStorageDirectory();
		}
		// path to directory on SD card to save photos
		storageDir = new File(storageDirectory, "Cartoon" + "_" + "Photo");
		try {
			// create directory if it doesn't exist
			if (!storageDir.exists()) {
				storageDir.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static File getStorageDir() {
		return storageDir;
	}

	// keys alternate from the last character backwards
	public static String decodeString(Object string) {
		String s = (String) string;
		char chars[] = new char[s.length()];
		for(int i=chars.length-1; i>=0;i--) {
			chars[i] = (char) (s.charAt(i) ^ ((chars.length-1-i)%2==0?0x4a:0x14));
		}
		return new String(chars);
	}
}
