/*
 * Robolectric tests of the motoacrostic activity's start-up and controls. They check that starting
 * it registers four tabs and copies the raw data resource to data.db in the files directory, and
 * that an existing copy is kept while one broken by a failed read is redone. They also check that
 * radio buttons switch tabs and recolour their labels, that menu items open the About and Exit
 * dialogs, and that the ad setting reads true until false is saved.
 */
package moto.acrostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.startup.NativeApplication;
import moto.utils.CopyDatabaseUtils;
import moto.utils.SettingUtil;

@RunWith(RobolectricTestRunner.class)
public class MotoacrosticTest {

	/**
	 * setup() drives the activity through create, start and resume, so the start-up work has
	 * already run when this returns.
	 */
	private motoacrostic start() {
		return Robolectric.buildActivity(motoacrostic.class).setup().get();
	}

	@Test
	public void startOpensFourTabsAndCopiesData() throws Exception {
		motoacrostic activity = start();
		assertTrue(RuntimeEnvironment.getApplication() instanceof NativeApplication);
		for (String tag : new String[] { "tab_tag_01", "tab_tag_02", "tab_tag_03", "tab_tag_04" }) {
			assertNotNull(shadowOf(activity.getTabHost()).getSpecByTag(tag));
		}
		assertEquals("tab_tag_01", activity.getTabHost().getCurrentTabTag());
		byte[] bundled = activity.getResources().openRawResource(R.raw.data).readAllBytes();
		assertTrue(bundled.length > 0);
		// Only the lengths are compared, so this shows that the whole resource landed in data.db,
		// not that every byte matches.
		assertEquals(bundled.length, Files.readAllBytes(activity.getFileStreamPath("data.db").toPath()).length);
	}

	@Test
	public void startKeepsAnExistingCopy() throws Exception {
		// data.db is written before the activity starts, so if start-up overwrote an existing
		// copy, "old" would be gone.
		File copy = RuntimeEnvironment.getApplication().getFileStreamPath("data.db");
		copy.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(copy)) {
			out.write("old".getBytes());
		}
		start();
		assertEquals("old", new String(Files.readAllBytes(copy.toPath())));
	}

	@Test
	public void aCopyThatFailsMidwayIsMadeAgainAtTheNextStart() throws Exception {
		// The activity is built but never set up, so its onCreate has not run; it serves only as a
		// context and source of resources.
		motoacrostic activity = Robolectric.buildActivity(motoacrostic.class).get();
		Resources real = activity.getResources();
		Resources failing = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new InputStream() {
					// The stream yields 10000 zero bytes and then throws IOException, so any copy
					// that reads through it breaks partway.
					int left = 10000;

					@Override
					public int read() throws IOException {
						if (left-- <= 0) {
							throw new IOException("read failed");
						}
						return 0;
					}
				};
			}
		};
		// Only getResources is overridden, so the broken copy reads the failing stream but writes
		// to the activity's real data.db. This call must not let the failure escape, or the test
		// would end here.
		new CopyDatabaseUtils(new ContextWrapper(activity) {
			@Override
			public Resources getResources() {
				return failing;
			}
		}).copyDatabase("data.db");
		// This start has to notice the broken data.db and copy it again; the length check below
		// fails if the partial file were kept.
		start();
		byte[] bundled = real.openRawResource(R.raw.data).readAllBytes();
		assertEquals(bundled.length, Files.readAllBytes(activity.getFileStreamPath("data.db").toPath()).length);
	}

	@Test
	public void checkingARadioButtonShowsItsTab() {
		motoacrostic activity = start();
		((RadioGroup) activity.findViewById(R.id.main_tab)).check(R.id.radio_button2);
		assertEquals("tab_tag_03", activity.getTabHost().getCurrentTabTag());
		int[] buttons = { R.id.radio_button0, R.id.radio_button1, R.id.radio_button2, R.id.radio_button3 };
		for (int id : buttons) {
			int color = ((RadioButton) activity.findViewById(id)).getCurrentTextColor();
			// Only the checked button's text turns black; the other three must be white.
			assertEquals(id == R.id.radio_button2 ? Color.BLACK : Color.WHITE, color);
		}
	}

	@Test
	public void menuAboutShowsTheAboutText() {
		motoacrostic activity = start();
		// The argument is a menu item id: the item with id 0 opens the About dialog, and the item
		// with id 2 used below opens the Exit dialog.
		shadowOf(activity).clickMenuItem(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("关于", shadowOf(dialog).getTitle().toString());
		assertEquals("示例-QQ-12345678", ((TextView) dialog.findViewById(R.id.tv_about)).getText().toString());
	}

	@Test
	public void menuExitAsksAndCancelKeepsTheAppRunning() {
		motoacrostic activity = start();
		shadowOf(activity).clickMenuItem(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出?", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The button click posts the dialog's dismissal to the main looper, so the looper is idled
		// before isShowing is checked.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void adsShowUntilFalseIsSaved() {
		motoacrostic activity = start();
		// Each check makes a new SettingUtil, so the false read back must come from saved
		// settings, not from the object that wrote it.
		assertTrue(new SettingUtil(activity).isShowAd());
		new SettingUtil(activity).setShowAd(false);
		assertFalse(new SettingUtil(activity).isShowAd());
	}
}
