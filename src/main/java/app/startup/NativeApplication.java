/*
 * Stores the application-wide context in a static field and then loads the native library when the
 * application is created.
 */
package app.startup;

import android.app.Application;
import android.content.Context;

public class NativeApplication extends Application {
    // 保存应用上下文并加载原生库
    private void loadNativeLibrary(Context context) {
        // Taking getApplicationContext keeps the stored context from depending on the component
        // passed in.
        appContext = context.getApplicationContext();
        System.loadLibrary("xtwwjatu");
    }

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        loadNativeLibrary(this);
    }
}
