/*
 * Robolectric tests of the four poem screens (Layout1 to Layout4) and GetDataBySearch. Each screen
 * takes an input, picks four head characters from it and fills eight text views, two per line.
 * assertAcrostic then checks that each line starts with its head and ends in the right mark, and
 * that the four stripped bodies form one row of the data table. The @Before start of the main
 * activity copies data.db first, so the screens and the query have a database to read.
 */
package moto.acrostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import moto.utils.GetDataBySearch;

@RunWith(RobolectricTestRunner.class)
public class PoemScreensTest {

	/**
	 * Views pair up line by line: text1 holds a line's head and text2 holds the rest, and so on
	 * through text7 and text8.
	 */
	private static final int[] TEXTS = { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6,
			R.id.text7, R.id.text8 };

	@Before
	public void startCopiesData() {
		Robolectric.buildActivity(motoacrostic.class).setup();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The four lines on screen, joined as the screens join their share text. */
	private static String shown(Activity activity) {
		StringBuilder poem = new StringBuilder();
		for (int i = 0; i < TEXTS.length; i += 2) {
			// The pairs are joined with "\n", giving four lines from eight views; the share test
			// compares the share text to this exact string.
			poem.append(i == 0 ? "" : "\n").append(text(activity, TEXTS[i])).append(text(activity, TEXTS[i + 1]));
		}
		return poem.toString();
	}

	/** Each line starts with its head and ends with ， or 。; the rest is one row of data.db. */
	private static void assertAcrostic(Context context, String heads, String poem) {
		String[] lines = poem.split("\n");
		String[] rest = new String[4];
		assertEquals(4, lines.length);
		for (int i = 0; i < 4; i++) {
			assertEquals(heads.substring(i, i + 1), lines[i].substring(0, 1));
			// Lines one and three must end in ， and lines two and four in 。.
			assertTrue(lines[i].endsWith(i % 2 == 0 ? "，" : "。"));
			// For a line of n characters this keeps characters 1 to n-2, dropping the head and the
			// closing mark.
			rest[i] = lines[i].substring(1, lines[i].length() - 1);
		}
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getFileStreamPath("data.db"), null);
		// All four bodies must match poem1 to poem4 of the same row; bodies taken from different
		// rows find nothing.
		Cursor cursor = db.rawQuery("SELECT _id FROM data WHERE poem1=? AND poem2=? AND poem3=? AND poem4=?", rest);
		// The poem is the failure message, so a failing run shows which text did not match.
		assertTrue(poem, cursor.moveToFirst());
		cursor.close();
		db.close();
	}

	private static Activity create(Class<? extends Activity> screen, String input) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		((EditText) activity.findViewById(R.id.edtv)).setText(input);
		// btn_creat builds the poem from the text just put in edtv.
		activity.findViewById(R.id.btn_creat).performClick();
		return activity;
	}

	@Test
	public void layout1HeadsLinesWithTheName() {
		// A three-character name gives three heads, and 赠 is added as the fourth.
		Activity activity = create(Layout1.class, "杜子美");
		assertAcrostic(activity, "杜子美赠", shown(activity));
		// text5 heads line three (美, from the name) and is red, while the added 赠 in text7 stays
		// black.
		assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.text5)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.text7)).getCurrentTextColor());
	}

	@Test
	public void layout1PadsTwoCharactersWithJingAndZeng() {
		// The space is dropped, and a two-character name gets 敬 and 赠 as its third and fourth
		// heads; 敬 in text5 is black.
		Activity activity = create(Layout1.class, "王 维");
		assertAcrostic(activity, "王维敬赠", shown(activity));
		assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.text5)).getCurrentTextColor());
	}

	@Test
	public void layout1RefusesWrongLengthAndLatinLetters() {
		for (String name : new String[] { "杜", "杜子美王维" }) {
			String poem = shown(create(Layout1.class, name));
			assertEquals("请输入2到4位的中文名字", ShadowToast.getTextOfLatestToast());
			// A refused name leaves the poem shown at start-up in place, whose first head is 夏.
			assertTrue(poem.startsWith("夏"));
		}
		create(Layout1.class, "Bai");
		assertEquals("请输入中文", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void layout2HeadsLinesWithZhiAiAndTheNamesLastTwo() {
		// Only the name's last two characters are used, after the fixed heads 至爱.
		Activity activity = create(Layout2.class, "诸葛孔明");
		assertAcrostic(activity, "至爱孔明", shown(activity));
	}

	@Test
	public void layout3TakesExactlyFourCharacters() {
		Activity activity = create(Layout3.class, "万事如意");
		assertAcrostic(activity, "万事如意", shown(activity));
		create(Layout3.class, "万事如");
		assertEquals("请输入4个字的祝福语", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void layout4FillsBlessingsForTheOccasionAndWritesThePoem() {
		Activity activity = Robolectric.buildActivity(Layout4.class).setup().get();
		Spinner occasions = (Spinner) activity.findViewById(R.id.sub_first);
		Spinner blessings = (Spinner) activity.findViewById(R.id.sub_second);
		// Spinner selections reach their listeners through the main looper, so it is idled after
		// setup and after each setSelection.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("天作之合", blessings.getAdapter().getItem(0));
		// Choosing occasion 8 must refill the blessings spinner with four entries.
		occasions.setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, blessings.getAdapter().getCount());
		assertEquals("寿比南山", blessings.getAdapter().getItem(1));
		blessings.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.btn_creat).performClick();
		assertAcrostic(activity, "寿比南山", shown(activity));
	}

	@Test
	public void shareSendsThePoemShownOnEachScreen() {
		// Share is pressed without creating a poem, so it must send whatever poem the screen shows
		// at start-up.
		for (Class<? extends Activity> screen : new Class[] { Layout1.class, Layout2.class, Layout3.class, Layout4.class }) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.findViewById(R.id.btn_recommend).performClick();
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(shown(activity), send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void getDataBySearchWritesTheAcrosticFromData() {
		Context context = RuntimeEnvironment.getApplication();
		// Given a two-character name, GetDataBySearch pads it with 敬 and 赠 just as Layout1 does.
		assertAcrostic(context, "李白敬赠", new GetDataBySearch(context).getData("李白"));
	}
}
