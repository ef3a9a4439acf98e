package ui.fonts;

import android.content.Context;

/**
 * Holds a static {@link Context}.
 */
public final class AppContextHolder {

	public static Context context;
}
