/*
 * Main screen: a tab host whose four tabs each run one of Layout1 to Layout4 as an activity,
 * switched through a radio group. onCreate shows a banner, copies data.db for Layout4 and wires
 * the radio group. It then builds the intents and after that the tabs, in that order, because the
 * tab specs read the intents. Each radio change selects the tab with the matching tag, paints the
 * chosen button black and paints the rest white. The options menu offers an about dialog and an
 * exit that asks for confirmation first.
 */
package moto.acrostic;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.uucun.adsdk.UUAppConnect;

import moto.utils.CopyDatabaseUtils;

public class motoacrostic extends TabActivity implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Radio buttons whose text color marks the current tab: black for the selected one, white for
	 * the others.
	 */
	RadioButton Tab_1;
	RadioButton Tab_2;
	RadioButton Tab_3;
	RadioButton Tab_4;
	
	// 导航
	private TabHost mTabHost;

	// Intent
	private Intent mIntent_1;
	private Intent mIntent_2;
	private Intent mIntent_3;
	private Intent mIntent_4;

	// Tag Define
	private static final String TAB_TAG_01 = "tab_tag_01";
	private static final String TAB_TAG_02 = "tab_tag_02";
	private static final String TAB_TAG_03 = "tab_tag_03";
	private static final String TAB_TAG_04 = "tab_tag_04";

	private RadioGroup mainTab;

	/**
	 * Shows a dialog built from the about layout. Its only button has an empty listener, so it
	 * just closes the dialog, as AlertDialog buttons dismiss it after their listener runs.
	 */
	public void About() { 
		LayoutInflater factory = LayoutInflater.from(this);// 提示框
		final View view = factory.inflate(R.layout.about, null);
		// 关于对话框
		((TextView) view.findViewById(R.id.tv_about)).setText("示例-QQ-12345678"); 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("关于");
		builder.setView(view);
		builder.setNegativeButton("返回",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		builder.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The item ids 0 and 2 are the values that onOptionsItemSelected switches on.
		menu.add(0, 0, 0, "关于");
		menu.add(0, 2, 2, "退出");

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case 0:
			About();
			break;
		case 2:

			new AlertDialog.Builder(motoacrostic.this)
					.setTitle("温馨提示")
					.setMessage("确定要退出?")
					.setPositiveButton(R.string.btn_ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Ends the whole process, not only this activity.
									System.exit(0); // 退出

								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();

			break;

		}
		return super.onOptionsItemSelected(item);
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
		// Shows a banner inside ad_layout.
		UUAppConnect.getInstance(this).showBanner(ad_layout, 20);
		// data.db is copied here because Layout4.getData opens it from the files directory.
		copydata();
		mainTab = (RadioGroup) this.findViewById(R.id.main_tab);
		
		Tab_1 = (RadioButton) this.findViewById(R.id.radio_button0);
		// Starts black because the first tab added is the one the tab host shows first.
		Tab_1.setTextColor(Color.BLACK);
		Tab_2 = (RadioButton) this.findViewById(R.id.radio_button1);
		Tab_3 = (RadioButton) this.findViewById(R.id.radio_button2);
		Tab_4 = (RadioButton) this.findViewById(R.id.radio_button3);
		mainTab.setOnCheckedChangeListener(this);

		// 初始化Intent
		prepareIntent();

		// 初始化TabHost
		setupIntent();
	}

	private void changedColor(int currentCheckedRadioId) {
	}

	/**
	 * Each case links to the tab added under the same tag in setupIntent; ids other than the four
	 * buttons change nothing.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		
		switch (checkedId) {
		case R.id.radio_button0:
			mTabHost.setCurrentTabByTag(TAB_TAG_01);

			Tab_1.setTextColor(Color.BLACK);
			Tab_2.setTextColor(Color.WHITE);
			Tab_3.setTextColor(Color.WHITE);
			Tab_4.setTextColor(Color.WHITE);
			
			break;
		case R.id.radio_button1:
			mTabHost.setCurrentTabByTag(TAB_TAG_02);

			Tab_1.setTextColor(Color.WHITE);
			Tab_2.setTextColor(Color.BLACK);
			Tab_3.setTextColor(Color.WHITE);
			Tab_4.setTextColor(Color.WHITE);
			
			break;
		case R.id.radio_button2:
			mTabHost.setCurrentTabByTag(TAB_TAG_03);

			Tab_1.setTextColor(Color.WHITE);
			Tab_2.setTextColor(Color.WHITE);
			Tab_3.setTextColor(Color.BLACK);
			Tab_4.setTextColor(Color.WHITE);
			
			break;
		case R.id.radio_button3:
			mTabHost.setCurrentTabByTag(TAB_TAG_04);

			Tab_1.setTextColor(Color.WHITE);
			Tab_2.setTextColor(Color.WHITE);
			Tab_3.setTextColor(Color.WHITE);
			Tab_4.setTextColor(Color.BLACK);
			
			break;
		default:
			break;
		}
		

	}

	// 初始化Intent
	private void prepareIntent() {
		// Each tab runs its activity inside the tab host, and these intents must exist before
		// setupIntent builds the specs.
		mIntent_1 = new Intent(this, Layout1.class);
		mIntent_2 = new Intent(this, Layout2.class);
		mIntent_3 = new Intent(this, Layout3.class);
		mIntent_4 = new Intent(this, Layout4.class);
	}

	// 初始化TabHost
	private void setupIntent() {

		// mTabHost must be set before buildTabSpec runs, because that method reads the field
		// rather than the local copy.
		this.mTabHost = getTabHost();
		final TabHost tabHost = this.mTabHost;

		tabHost.addTab(buildTabSpec(TAB_TAG_01, R.string.tab_01,
				R.drawable.icon, mIntent_1));

		// All four tabs share the tab_01 label and the same icon drawable.
		tabHost.addTab(buildTabSpec(TAB_TAG_02, R.string.tab_01,
				R.drawable.icon, mIntent_2));
		tabHost.addTab(buildTabSpec(TAB_TAG_03, R.string.tab_01,
				R.drawable.icon, mIntent_3));
		tabHost.addTab(buildTabSpec(TAB_TAG_04, R.string.tab_01,
				R.drawable.icon, mIntent_4));

	}

	private TabHost.TabSpec buildTabSpec(String tag, int resLabel, int resIcon,
			final Intent content) {
		// Labels the indicator with the string resource and drawable, and makes the tab start its
		// content as an activity.
		return this.mTabHost.newTabSpec(tag)
				.setIndicator(getString(resLabel),
						getResources().getDrawable(resIcon))
				.setContent(content);
	}

	// 拷贝数据
	private void copydata() {
		// Uses the same helper that Layout4 uses to copy jieri.db.
		CopyDatabaseUtils cpd = new CopyDatabaseUtils(this);
		cpd.copyDatabase("data.db");
	}
	


}
