/*
 * Reads and writes the show-ad flag in a private preferences file, and ads are shown by default
 * when nothing has been stored.
 */
package moto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SettingUtil {

	private Activity activity;
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	public SettingUtil(Activity activity){
		this.activity = activity;
		settings = this.activity.getSharedPreferences("version10", Context.MODE_PRIVATE);
		System.out.println("version10");
	}
	/**
	 * 获取是否显示广告
	 */
	public boolean isShowAd(){
		boolean show = true;//默认显示广告
		show = settings.getBoolean("show_ad", show);
		return show;
	}
	/**
	 * 保存是否显示广告
	 */
	public void setShowAd(boolean flag){
		try {
			editor = settings.edit();
	          editor.putBoolean("show_ad", flag);
	          // commit writes synchronously before returning, and any exception is printed and
	          // otherwise ignored.
	          editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}  
	}
}
