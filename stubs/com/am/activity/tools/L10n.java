/*
 * Replacement of the missing com.am library: texts by key from the key=value file /strings.txt.
 */
package com.am.activity.tools;

import com.valtato.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class L10n {

	private static final String STRINGS_PATH = "/strings.txt";

	private static Hashtable texts;

	/** Returns the text for key, or the key itself when the strings file has none. */
	public static String get(String key) {
		if (texts == null) {
			texts = load();
		}
		String text = (String) texts.get(key);
		return text != null ? text : key;
	}

	private static Hashtable load() {
		Hashtable table = new Hashtable();
		InputStream in = L10n.class.getResourceAsStream(STRINGS_PATH);
		if (in == null) {
			Log.log("L10n: no " + STRINGS_PATH);
			return table;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				bytes.write(b);
			}
			String content = new String(bytes.toByteArray(), "UTF-8");
			int start = 0;
			while (start < content.length()) {
				int end = content.indexOf('\n', start);
				if (end == -1) {
					end = content.length();
				}
				String line = content.substring(start, end).trim();
				int eq = line.indexOf('=');
				if (eq > 0) {
					table.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
				start = end + 1;
			}
			in.close();
		} catch (IOException e) {
			Log.log("L10n: " + STRINGS_PATH + ": " + e);
		}
		return table;
	}
}
