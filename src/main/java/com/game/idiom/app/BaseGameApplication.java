/*
 * Abstract Application base that publishes the running instance, its context and a feature flag
 * through static fields, and finds the current process name on demand. attachBaseContext fills
 * those statics, so they stay null or false until the framework attaches the application.
 * getProcessName reads the name from procfs and caches it.
 */
package com.game.idiom.app;

import app.common.FeatureFlags;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public abstract class BaseGameApplication extends Application {

    public static boolean sdkReady;
    public static BaseGameApplication instance;
    public static String processName;
    public static Context appContext;

    public static BaseGameApplication getInstance() {
        return instance;
    }

    /**
     * 获取当前进程名
     */
    public static String readProcessName() {
        String procLine = null;
        // Any failure, such as a missing file or a null first line, is caught and logged, so the
        // method then returns null.
        try {
            File cmdline = new File("/proc/" + Process.myPid() + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdline));
            // trim also strips the trailing NUL bytes of cmdline, because Java trim removes every
            // char at or below a space.
            procLine = reader.readLine().trim();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return procLine;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getProcessName() {
        // Both null and empty trigger a read, so an empty result is read again on each call.
        if (TextUtils.isEmpty(processName)) {
            processName = readProcessName();
        }
        if (processName == null) {
            processName = "";
        }
        return processName;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The Application itself is stored rather than base, so appContext is the
        // application-level context.
        BaseGameApplication.appContext = this;
        BaseGameApplication.instance = this;
        BaseGameApplication.sdkReady = FeatureFlags.isEnabled();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 供子类覆写的空方法
     */
    public void onInitialized(){
    }

}
