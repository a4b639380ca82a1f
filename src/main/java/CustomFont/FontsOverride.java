package CustomFont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's default faces with a font from the app's assets, so that every view
 * drawn in that face uses it.
 */
public final class FontsOverride {

	/**
	 * Loads assets/fontAssetName and puts it into Typeface's static field staticTypefaceFieldName
	 * (such as "MONOSPACE"). A failure is logged and the old face stays.
	 */
	public static void setDefaultFont(Context context, String staticTypefaceFieldName,
			String fontAssetName) {
		try {
			Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
			Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
			field.setAccessible(true);
			field.set(null, regular);
		} catch (Exception e) {
			Log.e("FontsOverride", "Cannot set font " + fontAssetName, e);
		}
	}
}
