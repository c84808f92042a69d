/*
 * Builds and shows a four-line acrostic poem. A four-character phrase, picked through two linked
 * spinners, gives the first character of each line, and a random row of data.db gives the rest of
 * each line. onCreate fills the category spinner. Choosing a category makes getlist load that
 * category's phrases from jieri.db into the second spinner, and the phrase chosen there is stored
 * in first_str. The create button checks first_str and passes it to getData, which fills the eight
 * text views and keeps the whole poem in result for the share button to send through Recommend.
 */
package moto.acrostic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import moto.utils.CopyDatabaseUtils;

public class Layout4 extends Activity {
	/**
	 * text1 to text8 alternate head character and poem line for the four lines, and textView9
	 * shows the prompt noti_str.
	 */
	TextView textView1,textView2,textView3,textView4,textView5,
	textView6,textView7,textView8,textView9;
	Spinner sub_first, sub_second;
	/**
	 * The last composed poem, shared as is by the share button; it stays empty until getData finds
	 * a row.
	 */
	String result="";
	String noti_str = "选择喜庆类型:";
	Button btn_creat,btn_recommend;
	/**
	 * Phrase used for the acrostic. It starts with a default so onCreate can show a poem before
	 * any spinner choice, and sub_second selections overwrite it.
	 */
	String first_str="天作之合";
	String str;
	
	ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter2;
    List<String> list2;
    List<String> list =new ArrayList<String>();
    
    /**
     * Hands strmsg to any app that accepts plain text, through the system chooser titled with the
     * share prompt.
     */
    public void Recommend(String strmsg){
    	Intent intent = new Intent(Intent.ACTION_SEND); 
    	intent.setType("text/plain"); 
    	intent.putExtra(Intent.EXTRA_TEXT, strmsg);
    	startActivity(Intent.createChooser(intent, "分享给好友")); 
    }
    /**
     * Only the third and fourth head characters are colored red; the other views keep their layout
     * colors.
     */
    public void getData(String str){
    	
    	textView5.setTextColor(Color.RED);
    	textView7.setTextColor(Color.RED); 
    	
    	// Splits str into one-character strings by UTF-16 unit. The array holds four, which
    	// matches the four-character phrases this receives from the create button and from
    	// onCreate's default.
    	int size=str.length();
    	String[] str_arr= new String[4];
    	System.out.println("size:"+size);
    	for(int i=0;i<size;i++){
    		System.out.println("i:" + i);
    		str_arr[i]=str.substring(i, i+1);
    	}
    	// Cleared before the lookup, so if the random id matches no row, the share text is empty
    	// while the text views keep their previous poem.
    	result="";
        int maxRdmValue=1024;
        // The id falls in 0..1023; for example, nextInt() = -2049 gives -2049 % 1024 = -1, and abs
        // gives 1.
        int randomId = Math.abs(new Random().nextInt() % maxRdmValue);
    	// data.db is opened from the app's files directory, where motoacrostic.onCreate asks
    	// CopyDatabaseUtils to copy it.
    	SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(this.getFileStreamPath("data.db"), null); 
    	Cursor cur = db.rawQuery("SELECT poem1,poem2,poem3,poem4 FROM data WHERE _id=?", new String[]{randomId+""}); 
    	
    	if(cur != null && cur.moveToFirst()){
    		// For example, with str "天作之合" the lines start with 天, 作, 之 and 合, each followed by
    		// that row's poem column and a comma or a full stop.
    		result=str_arr[0]+ cur.getString(cur.getColumnIndex("poem1"))+"，\n"+
    		str_arr[1]+cur.getString(cur.getColumnIndex("poem2"))+"。\n"+
    		str_arr[2]+cur.getString(cur.getColumnIndex("poem3"))+"，\n"+
    		str_arr[3]+cur.getString(cur.getColumnIndex("poem4"))+"。";
    		
    		textView1.setText(str_arr[0]);
    		textView2.setText(cur.getString(cur.getColumnIndex("poem1"))+"，");
    		textView3.setText(str_arr[1]);
    		textView4.setText(cur.getString(cur.getColumnIndex("poem2"))+"。");
    		textView5.setText(str_arr[2]);
    		textView6.setText(cur.getString(cur.getColumnIndex("poem3"))+"，");
    		textView7.setText(str_arr[3]);
    		textView8.setText(cur.getString(cur.getColumnIndex("poem4"))+"。");
    		
    	}
    	cur.close();
    	db.close();
        
    }
    //获取列表
    public void getlist(int valueid){
    	
    	// Appends every value whose _id equals valueid to list2, which the caller must have just
    	// replaced with a new list. The list then backs a fresh adapter on sub_second.
    	SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(this.getFileStreamPath("jieri.db"), null); 
    	Cursor cur = db.rawQuery("SELECT value FROM data WHERE _id=?", new String[]{valueid+""}); 
    	if(cur != null && cur.moveToFirst()){
    			do{
    				 //将字段的值添加到链表中
    				list2.add(cur.getString(cur.getColumnIndex("value")));
    				
    			}while(cur.moveToNext());
    	}
    	cur.close();
    	db.close();

		
		// A new adapter is built on each call, so sub_second shows only the phrases of the current
		// category.
		adapter2 = new ArrayAdapter<String>(Layout4.this,android.R.layout.simple_dropdown_item_1line,list2);
        adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        sub_second.setAdapter(adapter2);
		
	       // 添加事件Spinner事件监听  
		sub_second.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The chosen phrase becomes the acrostic source, but it is only used when the
				// create button is pressed.
				first_str = adapter2.getItem(position);
				parent.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);
			}
		});		
        
           
		// Replaces the focus listener that onCreate also sets on sub_first.
		sub_first.setOnFocusChangeListener(new View.OnFocusChangeListener(){
				
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				v.setVisibility(View.VISIBLE);
			}
		});
    }

    
    /**
     * True when the default charset encodes some character in more than one byte. Under UTF-8,
     * "天作之合" gives 12 bytes against 4 chars, while "abcd" gives 4 and 4.
     */
    public boolean hasFullChar(String str) {
		return str.getBytes().length != str.length();
	}
	
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// jieri.db has to be copied before getlist opens it, and getlist can run as soon as
    	// sub_first has an adapter and a selection.
    	CopyDatabaseUtils cpd = new CopyDatabaseUtils(this);
    	cpd.copyDatabase("jieri.db");
    	setContentView(R.layout.layout4);
    	
    	textView9=(TextView)this.findViewById(R.id.text9);
    	textView9.setText(noti_str);
    	textView1=(TextView)this.findViewById(R.id.text1);
    	textView2=(TextView)this.findViewById(R.id.text2);
    	textView3=(TextView)this.findViewById(R.id.text3);
    	textView4=(TextView)this.findViewById(R.id.text4);
    	textView5=(TextView)this.findViewById(R.id.text5);
    	textView6=(TextView)this.findViewById(R.id.text6);
    	textView7=(TextView)this.findViewById(R.id.text7);
    	textView8=(TextView)this.findViewById(R.id.text8);
    	sub_first=(Spinner)this.findViewById(R.id.sub_first);
    	sub_second=(Spinner)this.findViewById(R.id.sub_second);
    	btn_creat=(Button)this.findViewById(R.id.btn_creat);
    	btn_creat.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    			// Spaces are stripped first, so "天 作之合" passes the length check as four
    			// characters.
    			str = first_str.replaceAll(" ", "" );
		    	
		    	// Only a four-character, multi-byte phrase reaches getData. Otherwise a toast asks
		    	// either for Chinese or for a four-character greeting.
		    	if(str.length() == 4)
		    	{
		    		if(hasFullChar(str)){
		    			getData(str);
		    		}else{
		    			Toast.makeText(Layout4.this, "请输入中文", Toast.LENGTH_LONG).show();
		    		}
		    	}else{
		    		Toast.makeText(Layout4.this,"请输入4个字的祝福语",Toast.LENGTH_LONG).show();
		    	}
    		}
    		 
    	 });
    	
    	    	
    	
    	btn_recommend=(Button)this.findViewById(R.id.btn_recommend);
    	btn_recommend.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    			// Shares whatever the last getData call stored, which may be empty.
    			Recommend(result);
    		}
    		 
    	 });
    	
    	
    	  // Order matters: getlist receives position + 1, so these ten entries map to _id 1
    	  // through 10 in jieri.db. For example, the last entry at position 9 loads _id 10.
    	  list.add("贺新婚");
          list.add("贺新居落成");
          list.add("贺商店迁移");
          list.add("贺商店開幕"); 
          list.add("贺金融界");
          list.add("贈政界");
          list.add("贺当选");
          list.add("贺医界");
          list.add("祝寿");
          list.add("传统节日");
          //加载Adapter  
          adapter = new ArrayAdapter<String>(Layout4.this,android.R.layout.simple_dropdown_item_1line,list);
          adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
          sub_first.setAdapter(adapter);
          sub_first.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// A fresh list is needed here because getlist only appends to list2.
				list2= new ArrayList<String>();
				getlist(position+1);
				parent.setVisibility(View.VISIBLE);				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);				
			}
          });
          
          
          sub_first.setOnFocusChangeListener(new View.OnFocusChangeListener(){
				
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				v.setVisibility(View.VISIBLE);
			}
		});
          
          // Shows a poem for the default phrase right away, before the user chooses anything.
          getData(first_str); 
        	    	
    }
    
 
}
