package syvezo;

import android.util.Log;

/**
 * Logging helper used by the calculators.
 */
public class UTILS {

	public static void Log_e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
