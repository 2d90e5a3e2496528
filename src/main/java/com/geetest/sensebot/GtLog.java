/*
 * Two logging paths. The static methods write straight to logcat, while WorkerHost appends
 * formatted lines to one shared file chosen by initLogfile. Each host instance takes that file
 * when it is created.
 */
package com.geetest.sensebot;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log output of the captcha code. d/debug/log write at debug level and i/info at info level, each
 * line under the caller's tag in logcat. WorkerHost is the file side: WorkerHandler hands it
 * WorkMessages to append to the log file.
 */
public class GtLog {

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so logcat always receives a
        // string.
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /**
     * Writes formatted lines to the log file. initLogfile chooses the file (in the temporary
     * directory, which on Android is the app's cache directory); a host created before that has no
     * file, and its writes are dropped.
     */
    public static class WorkerHost {
        /**
         * Shared by all hosts; it is set only when initLogfile succeeds.
         */
        private static File currentLogFile;

        /**
         * Copied at construction, so a later initLogfile does not reach hosts that already exist.
         */
        File logFile = currentLogFile;

        static void initLogfile() {
            File file = new File(System.getProperty("java.io.tmpdir", "."), "gt3_sensebot.log");
            try {
                // createNewFile leaves an existing file in place, so lines from earlier runs
                // remain and new lines are appended after them; the file is recorded only when
                // this call does not throw.
                file.createNewFile();
                currentLogFile = file;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * One line: time, level letter, tag and message, e.g. "12-31 23:59:59.000 D/q: gtReady-->".
         * The file is the one the line is meant for; it does not change the text.
         */
        static String format(File file, String tag, String message, int level) {
            // A new formatter is made on each call, since SimpleDateFormat instances are not meant
            // to be shared between threads.
            String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            // Only Log.INFO maps to "I"; every other level, including warnings and errors, is
            // marked "D".
            String letter = level == Log.INFO ? "I" : "D";
            return time + " " + letter + "/" + tag + ": " + message;
        }

        void write(String line) {
            if (logFile == null) {
                return;
            }
            FileWriter writer = null;
            try {
                // The file is opened in append mode and closed again for every line, so earlier
                // content is kept and nothing stays open between writes.
                writer = new FileWriter(logFile, true);
                writer.write(line + "\n");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        /**
         * One pending log entry, carried as the obj of message 0.
         */
        static class WorkMessage {
            String tag;
            String message;
            int level;
        }
    }
}
