/*
 * Builds a four-line acrostic from a name of 2 to 4 characters typed by the user. Each line begins
 * with one character and continues with a line read from a randomly chosen row of the local
 * data.db table. The create button removes spaces, checks the length and that hasFullChar accepts
 * the text, then calls getData, which fills the eight text views and stores the joined poem in
 * result. The share button passes result to Recommend. getData writes into views that onCreate
 * finds first, so the default name is rendered only at the end of onCreate.
 */
package moto.acrostic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Layout1 extends Activity {

	EditText edtv;
	Button btn_creat;
	Button btn_recommend;
	String str;
	/**
	 * Last generated poem as one string with line breaks. It is reset to empty at the start of
	 * each getData, so a query that finds no row leaves nothing to share.
	 */
	String result = "";
	 String noti_str = "输入2-4个字的中文名:\n关注葫芦侠三楼-实用软件";
	String first_str="夏雨荷";
	

	TextView textView1;
	TextView textView2;
	TextView textView3;
	TextView textView4;
	TextView textView5;
	TextView textView6;
	TextView textView7;
	TextView textView8;
	TextView textView9;

	/**
	 * Sends the text through a system share chooser as plain text; it is called with the field
	 * result, so it shares whatever the last getData produced.
	 */
	public void Recommend(String result) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, result);
		startActivity(Intent.createChooser(intent, "分享给好友"));

	}

	/**
	 * Expects 2 to 4 characters, since str_arr has four slots; the click handler and the
	 * 3-character default both meet this. Name characters in the third and fourth leading
	 * positions are shown red, and any slot the name does not reach gets a fixed character in
	 * black. For "夏雨荷", slots 0 to 2 hold the name, slot 3 gets the fixed character and textView7
	 * turns black.
	 */
	public void getData(String str) {
		textView5.setTextColor(Color.RED);
		textView7.setTextColor(Color.RED);
		int size = str.length();
		String[] str_arr = new String[4];
		System.out.println("size:" + size);
		for (int i = 0; i < size; i++) {
			System.out.println("i:" + i);
			str_arr[i] = str.substring(i, i + 1);

		}
		// An empty slot 2 means a 2-character name, so both remaining slots are filled.
		if (str_arr[2] == null) {
			str_arr[2] = "敬";
			textView5.setTextColor(Color.BLACK);
			str_arr[3] = "赠";
			textView7.setTextColor(Color.BLACK);
		} else {
			if (str_arr[3] == null) {
				textView7.setTextColor(Color.BLACK);
				str_arr[3] = "赠";
			}
		}

		result = "";
		Random rand_data = new Random();
		// nextInt() % 1024 lies in -1023..1023 and Math.abs folds it into 0 to 1023. A row with
		// that _id must exist, or the views keep their previous poem.
		int randomId = Math.abs(rand_data.nextInt() % 1024);
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(this.getFileStreamPath("data.db"), null);
		Cursor cursor = db.rawQuery("SELECT poem1,poem2,poem3,poem4 FROM data WHERE _id=?", new String[] { randomId + "" });
		if (cursor != null && cursor.moveToFirst()) {
			result = str_arr[0] + cursor.getString(cursor.getColumnIndex("poem1")) + "，\n" + str_arr[1]
					+ cursor.getString(cursor.getColumnIndex("poem2")) + "。\n" + str_arr[2]
					+ cursor.getString(cursor.getColumnIndex("poem3")) + "，\n" + str_arr[3]
					+ cursor.getString(cursor.getColumnIndex("poem4")) + "。";

			textView1.setText(str_arr[0]);
			textView2.setText(cursor.getString(cursor.getColumnIndex("poem1")) + "，");
			textView3.setText(str_arr[1]);
			textView4.setText(cursor.getString(cursor.getColumnIndex("poem2")) + "。");
			textView5.setText(str_arr[2]);
			textView6.setText(cursor.getString(cursor.getColumnIndex("poem3")) + "，");
			textView7.setText(str_arr[3]);
			textView8.setText(cursor.getString(cursor.getColumnIndex("poem4")) + "。");

		}
		cursor.close();
		db.close();
	}

	/**
	 * True when the byte count in the platform default charset differs from the char count. "ab"
	 * gives 2 bytes for 2 chars, so false; a CJK character in UTF-8 gives 3 bytes for 1 char, so
	 * true.
	 */
	public boolean hasFullChar(String str) {
		int length = str.getBytes().length;
		if (length != str.length()) {
			return true;
		}
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout1);

		edtv = (EditText) findViewById(R.id.edtv);
		edtv.setText(first_str);
		
		textView9 = (TextView) findViewById(R.id.text9);
		textView9.setText(noti_str);
		
		
		
		textView1 = (TextView) findViewById(R.id.text1);
		textView2 = (TextView) findViewById(R.id.text2);
		textView3 = (TextView) findViewById(R.id.text3);
		textView4 = (TextView) findViewById(R.id.text4);
		textView5 = (TextView) findViewById(R.id.text5);
		textView6 = (TextView) findViewById(R.id.text6);
		textView7 = (TextView) findViewById(R.id.text7);
		textView8 = (TextView) findViewById(R.id.text8);

		btn_creat = (Button) findViewById(R.id.btn_creat);

		btn_creat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Boolean is_size;
				str = edtv.getText().toString();
				str = str.replaceAll(" ", "");
				// After spaces are removed, the length must be 2, 3 or 4.
				is_size = str.length() > 1;
				is_size &= str.length() < 5;

				if (is_size) {
					if (hasFullChar(str)) {
						getData(str);
					} else {
						Toast.makeText(Layout1.this, "请输入中文", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(Layout1.this, "请输入2到4位的中文名字", Toast.LENGTH_LONG).show();
				}
			}
		});
		btn_recommend = (Button) findViewById(R.id.btn_recommend);
		btn_recommend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Recommend(result);
			}
		});

		// Shows a poem for the default name at start-up; this must follow the findViewById calls
		// because getData writes into those views.
		getData(first_str);
		

	}

}
