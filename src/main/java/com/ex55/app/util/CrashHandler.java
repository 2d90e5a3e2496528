/*
 * Writes a report for any exception that escapes a thread, then ends the process. init stores the
 * Context and installs the single shared instance as the default handler, keeping the handler that
 * was there before. On a crash, uncaughtException calls handleException. That gathers the app
 * version and the Build fields into deviceInfo, and saveCrashLog writes those pairs plus the stack
 * traces to a time-named file in Logger's temp directory.
 */
package com.ex55.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Report names have one-second resolution, so two crashes in the same second share a name.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
			Locale.getDefault());
	/**
	 * Receives the crash only when handleException returns false, which happens only for a null
	 * throwable.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Created eagerly; the private constructor keeps this the only instance.
	 */
	private static CrashHandler instance = new CrashHandler();
	private Context context;
	/**
	 * Never cleared, so a later collection overwrites entries by key and keeps any others.
	 */
	private Map<String, String> deviceInfo = new HashMap<String, String>();
	/**
	 * Resolved on the first write and reused for every later report in the same process.
	 */
	private File reportFile;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * Version entries come only when the package lookup succeeds; the Build fields are added
	 * either way.
	 */
	private void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				// The fields are static, so get is passed null; any field whose read or toString
				// throws is skipped and the loop continues.
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// After a report is written, the previous handler is never called: the thread sleeps for
		// three seconds and the process exits with status 0.
		if (!handleException(throwable) && defaultHandler != null) {

			defaultHandler.uncaughtException(thread, throwable);
		} else {

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
			}

			System.exit(0);
		}

	}

	/**
	 * Must run before any crash, because collectDeviceInfo reads the stored context.
	 */
	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	private boolean handleException(Throwable throwable) {
		if (throwable == null) {
			return false;
		}
		collectDeviceInfo(context);
		saveCrashLog(throwable);
		return true;
	}

	/**
	 * Returns the file name whenever no exception occurs, including when storage is not mounted
	 * and nothing is written. Returns null when no file can be resolved or when writing fails.
	 */
	private String saveCrashLog(Throwable throwable) {
		StringBuffer logInfo = new StringBuffer();

		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			logInfo.append(entry.getKey() + "=" + entry.getValue() + "\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		throwable.printStackTrace(printWriter);
		// printStackTrace already prints the cause chain, so each cause also appears again as a
		// separate trace.
		Throwable cause = throwable.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();
		String result = writer.toString();
		logInfo.append(result);

		try {
			String time = dateFormat.format(new Date());
			String fileName = time + ".txt";

			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				if (reportFile == null) {
					File logDir = Logger.getLogDir();
					File dir = Logger.getFile(logDir, "temp");
					reportFile = Logger.getFile(dir, fileName);
				}

				if (reportFile == null) {
					return null;
				}

				FileOutputStream fos = new FileOutputStream(reportFile);
				// getBytes uses the platform default charset.
				fos.write(logInfo.toString()
						.getBytes());
				fos.close();
			}
			return fileName;
		} catch (Exception e) {
		}
		return null;
	}
}
