/*
 * Names the external storage folder for crash logs and hands out File entries inside a folder,
 * creating that folder on demand.
 */
package com.ex55.app.util;

import android.os.Environment;

import java.io.File;

/**
 * 日志文件位置
 * <p>
 * Crash reports go under the folder "ex55_log" on external storage. getFile makes the parent
 * folder when it is missing; the file itself is created by whoever writes it.
 */
public class Logger {

    public static File getLogDir() {
        return new File(Environment.getExternalStorageDirectory(), "ex55_log");
    }

    /**
     * The entry name inside dir, or null when dir is null or cannot be created.
     */
    public static File getFile(File dir, String name) {
        if (dir == null) {
            return null;
        }
        // A false result from mkdirs means the folder could not be made, so null is returned
        // instead of a File that cannot be written.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, name);
    }
}
