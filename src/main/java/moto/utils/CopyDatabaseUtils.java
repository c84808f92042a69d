/*
 * Copies a bundled raw resource into the app's private files directory on first run. The resource
 * is chosen by the requested file name, and a loading dialog is shown during the copy and closed
 * after it.
 */
package moto.utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import moto.acrostic.R;

public class CopyDatabaseUtils {

	private Context context;
	ProgressDialog progressDlg;
	public CopyDatabaseUtils(Context context){
		this.context = context;
	}
	public void copyDatabase(String file){
		
		try{
			
			String target = context.getFileStreamPath(file).getPath();
			
			System.out.println(target);
			File targetFile = new File(target);
			// The copy happens only when the target is absent, so later calls do nothing.
			if(!targetFile.exists()){
				System.out.println(target+"********copy");
				toggleLoadingDialog();
				InputStream is = null;
				if(file == "data.db"){
					is = this.context.getResources().openRawResource(R.raw.data);
				}else{
					is = this.context.getResources().openRawResource(R.raw.jieri);
				}
				FileOutputStream fos =new FileOutputStream(target);
				// Streams the resource in 8092-byte chunks until read returns a non-positive
				// count.
				byte[] buffer=new byte[8092];
				int count=0;
				try{
					while((count=is.read(buffer))>0){
						fos.write(buffer, 0, count);
					}
				}finally{
					fos.close();
					is.close();
				}
				progressDlg.cancel();
			}
		}catch(Exception e){
			// A partial copy is removed, so the next run copies again.
			context.getFileStreamPath(file).delete();
			progressDlg.cancel();
		}
	}
	/**
	 * Shows the dialog when it is missing or hidden and cancels it when it is showing, so the one
	 * call before the copy pairs with the cancel after it.
	 */
	public void toggleLoadingDialog(){
			 if(progressDlg==null){
				 progressDlg=new ProgressDialog(context);
				 progressDlg.setMessage("首次运行，正在加载数据...");
				 progressDlg.setCancelable(true);
				 progressDlg.show();
			 }else if(!progressDlg.isShowing()){
				 progressDlg.setMessage("首次运行，正在加载数据...");
				 progressDlg.setCancelable(true);
				 progressDlg.show();
			 }else if(progressDlg.isShowing()){
				 progressDlg.cancel();
			 }
	}
}
