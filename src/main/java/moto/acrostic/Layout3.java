/*
 * Turns a 4-character blessing into a four-line acrostic: each character leads one line, completed
 * by a line from a randomly picked row of the local data.db table. Unlike the name screens there
 * is no filler text, so the create button requires exactly four characters after removing spaces
 * and requires hasFullChar to accept the text. getData fills the eight views and stores the joined
 * poem in result, which the share button sends through Recommend.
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

public class Layout3 extends Activity {

	EditText edtv;
	Button btn_creat;
	Button btn_recommend;
	String str;
	String result = "";
	

	String noti_str = "输入4个字的祝福语:";
	String first_str="生意兴隆";

	TextView textView1;
	TextView textView2;
	TextView textView3;
	TextView textView4;
	TextView textView5;
	TextView textView6;
	TextView textView7;
	TextView textView8;
	TextView textView9;

	public void Recommend(String result) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, result);
		startActivity(Intent.createChooser(intent, "分享给好友"));

	}

	/**
	 * Assumes exactly four characters so that every slot of str_arr is filled; the default "生意兴隆"
	 * and the click check both guarantee this. Only the third and fourth leading views are colored
	 * here.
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

		result = "";
		Random rand_data = new Random();
		// The remainder lies in -1023..1023, and Math.abs folds it into 0 to 1023 for use as the
		// row _id.
		int randomId = Math.abs(rand_data.nextInt() % 1024);
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(this.getFileStreamPath("data.db"), null);
		Cursor cursor = db.rawQuery("SELECT poem1,poem2,poem3,poem4 FROM data WHERE _id=?", new String[] { randomId + "" });
		// Each fetched column is the rest of a line. Commas end lines one and three and full stops
		// end lines two and four, matching the views below.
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
		// Cursor and database are closed on every call, so each generation opens data.db again.
		cursor.close();
		db.close();
	}

	/**
	 * Returns true when encoding in the default charset yields more bytes than chars, so plain
	 * ASCII input is refused.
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

				// A local str is used here, so the field str is left untouched.
				String str = edtv.getText().toString();
				str = str.replaceAll(" ", "");
				if (str.length() == 4) {
					if (hasFullChar(str)) {
						getData(str);
					} else {
						Toast.makeText(Layout3.this, "请输入中文", Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(Layout3.this, "请输入4个字的祝福语", Toast.LENGTH_LONG).show();

				}
			}
		});
		btn_recommend = (Button) findViewById(R.id.btn_recommend);
		btn_recommend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Recommend(result);
			}
		});

		// Renders the default blessing once the views above exist.
		getData(first_str);
		
	}

}
