/*
 * Starts MainActivity and switches to each of its five tabs in turn, checking the tab's tag and
 * the class of the activity that LocalActivityManager runs for it. It then presses back inside the
 * Home tab, which only works because that activity can reach MainActivity as its parent and hand
 * the key on. The check ends on the exit prompt that MainActivity raises.
 */
package com.zaltelor.stainless.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android would and opens each tab for real: the shadows below replace
 * Robolectric's fakes of TabActivity and TabHost, which only record the tabs, and let a tab's
 * activity see the TabActivity that started it as its parent, as on Android.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MainActivityTest.RealTabActivity.class, MainActivityTest.RealTabHost.class,
		MainActivityTest.RealTabSpec.class, MainActivityTest.NoSdkSandbox.class,
		MainActivityTest.RealParent.class})
public class MainActivityTest {

	// Having no @Implementation methods, this shadow leaves TabActivity's own framework code to
	// run.
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	// isInAndroidSdk = false because this class is not part of the public SDK; answering false for
	// every intent makes each tab's intent an ordinary activity start.
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Implements(Activity.class)
	public static class RealParent extends ShadowActivity {
		@Implementation
		protected Activity getParent() {
			// Reads Activity's private mParent, which is set when a tab's activity is attached
			// under the TabActivity.
			return ReflectionHelpers.getField(realActivity, "mParent");
		}
	}

	@Test
	public void startsFiveTabsEachRunningItsActivityAndBackAsksToExit() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		TabHost tabHost = main.getTabHost();
		String[] tags = {"Home", "Product", "Calculator", "Search", "ContactUs"};
		Class<?>[] screens = {HomeActivity.class, ProductActivity.class, CalculatorActivity.class,
				SearchActivity.class, ContactUsActivity.class};
		assertEquals(5, tabHost.getTabWidget().getTabCount());
		for (int i = 0; i < tags.length; i++) {
			tabHost.setCurrentTab(i);
			assertEquals(tags[i], tabHost.getCurrentTabTag());
			// The tab's activity is already running straight after setCurrentTab.
			assertEquals(screens[i], main.getLocalActivityManager().getCurrentActivity().getClass());
		}

		// Home hands its back key on to MainActivity's exit prompt.
		tabHost.setCurrentTab(0);
		// This back press calls getParent, which reaches MainActivity only through RealParent.
		main.getLocalActivityManager().getCurrentActivity().onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit this application ?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}
}
