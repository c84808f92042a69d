/*
 * Builds an acrostic quatrain in which each input character starts a line. The rest of each line
 * comes from one randomly picked row of the data table in the copied data.db.
 */
package moto.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Random;

public class GetDataBySearch{

	private Context context;
	
	public GetDataBySearch(Context context){
		this.context = context;
	}
	//以输入的字作为每句开头，随机取一首诗拼成藏头诗。
	public String getData(String edit){
		
		int size = edit.length();
		String []word = new String[4];
		System.out.println("size:"+size);
		for (int i = 0; i < size; i++) {
			System.out.println("i:"+i);
			word[i] = edit.substring(i, i+1);
		}
		
		// Two-character input gets 敬 and 赠 as the third and fourth heads, and three characters get
		// only 赠.
		if(word[2] == null){
			word[2] = "敬";
			word[3] = "赠";
		}else if(word[3] == null){
			word[3] = "赠";
		}
		
		Random random = new Random();
		// The remainder lies in -1023..1023, so abs gives an id from 0 to 1023; for example, -2050
		// % 1024 is -2, giving id 2.
		int randomId = Math.abs(random.nextInt()%1024);
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getFileStreamPath("data.db"), null);	
		Cursor cursor = db.rawQuery("SELECT poem1,poem2,poem3,poem4 FROM data WHERE _id=?", new String[]{randomId + ""});
		// Stays empty when no row has the chosen id.
		String str = "";
		if(cursor!=null && cursor.moveToFirst()){
			str = word[0]+cursor.getString(cursor.getColumnIndex("poem1"))+"，" +"\n"+ 
			word[1]+cursor.getString(cursor.getColumnIndex("poem2"))+"。" +"\n"+
			word[2]+cursor.getString(cursor.getColumnIndex("poem3"))+"，" +"\n"+
			word[3]+cursor.getString(cursor.getColumnIndex("poem4"))+"。" ;
		}
		cursor.close();
		db.close();
		return str;
	}

}
