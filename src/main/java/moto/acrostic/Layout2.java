/*
 * Builds a four-line acrostic for a name: the first two lines open with fixed characters and the
 * last two with characters from the end of the name. Each opening character is continued by a line
 * from a random row of the local data.db table. The create button accepts 2 to 4 characters after
 * removing spaces, provided hasFullChar accepts the text. getData then fills the eight views and
 * the result field, and the share button passes result to Recommend. It inflates R.layout.layout1
 * and so relies on that layout's view ids.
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

public class Layout2 extends Activity {

	EditText edtv;
	Button btn_creat;
	Button btn_recommend;
	String str;
	/**
	 * Holds the last poem; it is emptied on each getData and read by the share button.
	 */
	String result = "";
	

	String noti_str = "输入对方的姓名:";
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

	public void Recommend(String result) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, result);
		startActivity(Intent.createChooser(intent, "分享给好友"));

	}

	/**
	 * After the loop, slots 0 and 1 are always overwritten with fixed characters, so only the
	 * name's last two characters lead lines three and four, in red. For "夏雨荷" the loop stores 荷 in
	 * slot 3, 雨 in slot 2 and 夏 in slot 1, then 夏 is replaced. The input must be at most 4
	 * characters to stay within str_arr.
	 */
	public void getData(String str) {
		textView5.setTextColor(Color.RED);
		textView7.setTextColor(Color.RED);
		int size = str.length();
		String[] str_arr = new String[4];
		// fill the name's characters into the last slots, from the end
		for (int i = 3; size >= 1; i--, size--) {
			System.out.println("i:" + i);
			System.out.println("size:" + size);
			str_arr[i] = str.substring(size - 1, size);
		}
		System.out.println("ttt");
		str_arr[0] = "至";
		// Lines one and two start with fixed text, so their views are set to black instead of the
		// red used for name characters.
		textView1.setTextColor(Color.BLACK);
		str_arr[1] = "爱";
		textView3.setTextColor(Color.BLACK);

		result = "";
		Random rand_data = new Random();

		// Gives an _id from 0 to 1023. If no row matches, the views stay as they were and result
		// stays empty.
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
	 * Compares the byte length in the default charset with the char count; all-ASCII input gives
	 * equal counts and is refused.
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
				// Accepts 2 to 4 characters; getData fills only four slots.
				is_size = str.length() > 1;
				is_size &= str.length() < 5;

				if (is_size) {
					if (hasFullChar(str)) {
						getData(str);
					} else {
						Toast.makeText(Layout2.this, "请输入中文", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(Layout2.this, "请输入2到4位的中文名字", Toast.LENGTH_LONG).show();
				}
			}
		});
		btn_recommend = (Button) findViewById(R.id.btn_recommend);
		btn_recommend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Recommend(result);
			}
		});

		// Runs after all views are bound, since getData writes into them.
		getData(first_str);
		
	}

}
