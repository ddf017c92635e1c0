// Stand-in for a key-value store library's MMKV (its native library does not load on the JVM): values kept in a properties file.
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static MMKV instance;
    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException ignored) {
            // first start: nothing stored yet
        }
    }

    public static String i(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        instance = new MMKV(new File(dir, "default.properties"));
        return dir.getPath();
    }

    public static MMKV defaultMMKV() {
        // Gives null before i has run, unlike MMKV, which throws IllegalStateException when not
        // initialized.
        return instance;
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean def) {
        String v = values.getProperty(key);
        return v == null ? def : Boolean.parseBoolean(v);
    }

    public long decodeLong(String key, long def) {
        String v = values.getProperty(key);
        return v == null ? def : Long.parseLong(v);
    }

    public String decodeString(String key, String def) {
        return values.getProperty(key, def);
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        // Every write stores the whole file again, unlike MMKV, which appends the change to a
        // memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
