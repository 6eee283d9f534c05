/*
 * Stand-in for the device-id library (a third-party library not to be had here): a random id made
 * once and kept in a file on external storage.
 */
package com.fengguo.deviceid;

import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class DeviceID {
	private static final DeviceID instance = new DeviceID();

	public static DeviceID getInstance() {
		return instance;
	}

	public synchronized String readDeviceID() {
		File file = new File(Environment.getExternalStorageDirectory(), ".deviceid");
		try {
			if (file.exists()) {
				byte[] bytes = new byte[(int) file.length()];
				try (InputStream in = new FileInputStream(file)) {
					new DataInputStream(in).readFully(bytes);
				}
				return new String(bytes, "UTF-8");
			}
			String id = UUID.randomUUID().toString();
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				out.write(id.getBytes("UTF-8"));
			}
			return id;
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
