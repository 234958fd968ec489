/*
 * Bridges a Cocos Creator game's JavaScript layer to the GravityEngine analytics SDK. JS calls the
 * static ge_onCocosCallNative with an action name and a JSON string. That call goes to one shared
 * instance, whose onCocosCallJava dispatches to the matching API method and returns a string
 * result. Results that arrive later, such as the initialization outcome and requests for dynamic
 * super properties, go back through javaCallCocos. That method builds a window.<func>('msg')
 * script and runs it by reflection on the engine's game thread, handling both the com.cocos.lib
 * and the org.cocos2dx.lib engine classes. dynamicProperties is shared state: JS writes it and the
 * SDK tracker reads it.
 */
package cn.belnoro.engine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.AnalyticsTracker;
import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class GravityEngineCocosCreatorAPI extends GravityGameEngineAPI {

    private String TAG = "GravityEngineCocosCreatorAPI";

    /**
     * The single instance used by the static entry point, so dynamicProperties persists across
     * calls from JS.
     */
    private static final GravityEngineCocosCreatorAPI cocosJavaCallApi = new GravityEngineCocosCreatorAPI();

    /**
     * Parses "yyyy-MM-dd HH:mm:ss.SSS". It falls back to the current time when the string is null,
     * empty or unparsable, so it never returns null.
     */
    private static Date ccDateFromString(String dateString) {
        Date date = new Date();
        if (dateString != null && dateString.length() > 0) {
            try {
                // No time zone is set on the formatter, so the text is read in the JVM default
                // time zone.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                date = df.parse(dateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Static entry point called from JS. The action names it accepts are those matched in
     * onCocosCallJava.
     */
    public static String ge_onCocosCallNative(String action, String json) {
        return cocosJavaCallApi.onCocosCallJava(action, json);
    }

    /**
     * When com.cocos.service.SDKWrapper exists, returns SDKWrapper.shared().getActivity().
     * Otherwise it calls the static Cocos2dxActivity.getContext(). Any reflection failure yields
     * null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static Context getCocosContext() {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.cocos.service.SDKWrapper");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        //校验Cocos版本
        if (cls == null) {
            cls = Cocos2dxActivity.class;

            if (cls == null) {
                return null;
            }

            Method getContextMethod = null;
            try {
                getContextMethod = cls.getMethod("getContext");

                return (Context) getContextMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            Method sharedMethod = null;
            try {
                sharedMethod = cls.getMethod("shared");

                // shared() is static, so it is invoked with a null receiver. A null singleton
                // gives a null context.
                Object shared = sharedMethod.invoke(null);
                if (shared == null) {
                    return null;
                }

                Method activityMethod = cls.getMethod("getActivity");
                // getActivity is an instance method, so it is invoked on the shared object.
                return (Activity) activityMethod.invoke(shared);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Catching Throwable means linkage errors, not just a missing class, also yield null.
     */
    private static Class<?> safeGetClass(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method safeGetMethod(Class<?> cocosClass, String methodName, Class<?> methodParam) {
        // 即便方法未找到，也返回为 null
        try {
            // A null cocosClass also ends up returning null, because the resulting
            // NullPointerException is caught.
            return cocosClass.getMethod(methodName, methodParam);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Starts empty. JS replaces it wholesale through dynamicPropertiesForNative, and the tracker
     * set in setDynamicSuperProperties returns it.
     */
    private JSONObject dynamicProperties = new JSONObject();

    /**
     * An empty token falls back to the current SDK instance's token. Both outcomes are reported to
     * JS through __initializeCallBackForNative: success sends launchInfo as JSON, and failure
     * sends "initError:" followed by the message.
     */
    public void initialize(String token, String channel, String clientId, final boolean enableAutoAttribution) {
        String realToken;
        if (!TextUtils.isEmpty(token)) {
            realToken = token;
        } else {
            realToken = this.getCurrentInstance().getToken();
        }
        super.initialize(realToken, clientId, "", channel, new InitializeCallback() {
            @Override
            public void onSuccess(JSONObject launchInfo, JSONObject result) {
                // The SDK is registered with AnalyticsTracker before JS is notified of success.
                AnalyticsTracker.INSTANCE.setSdk(getCurrentInstance());
                javaCallCocos("__initializeCallBackForNative", launchInfo.toString());
            }

            @Override
            public void onFailed(String msg, JSONObject launchInfo) {
                javaCallCocos("__initializeCallBackForNative", "initError:" + msg);
            }
        }, enableAutoAttribution);
    }

    public String getAccountId(String func) {
        return "";
    }

    public void setupAndStart(final String json) {
        // The context comes from reflection on the Cocos engine and may be null.
        super.setupAndStart(getCocosContext(), json);
        AnalyticsTracker.INSTANCE.setSdk(getCurrentInstance());
    }

    @Override
    public void setTrackStatus(String json) {
        try {
            GravityEngineSDK instance = this.getCurrentInstance();
            if (instance != null) {
                // Only these four exact names change the status. Any other string leaves it as it
                // was.
                if (TextUtils.equals(json, "PAUSE")) {
                    instance.setTrackStatus(GravityEngineSDK.GETrackStatus.PAUSE);
                } else if (TextUtils.equals(json, "STOP")) {
                    instance.setTrackStatus(GravityEngineSDK.GETrackStatus.STOP);
                } else if (TextUtils.equals(json, "SAVE_ONLY")) {
                    instance.setTrackStatus(GravityEngineSDK.GETrackStatus.SAVE_ONLY);
                } else if (TextUtils.equals(json, "NORMAL")) {
                    instance.setTrackStatus(GravityEngineSDK.GETrackStatus.NORMAL);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tracker asks JS for fresh values on each SDK request, but returns dynamicProperties
     * immediately. So each event gets whatever JS pushed before that request, not the reply to it.
     */
    public void setDynamicSuperProperties(final String func) {
        try {
            GravityEngineSDK instance = this.getCurrentInstance();
            if (instance != null) {
                instance.setDynamicSuperPropertiesTracker(new GravityEngineSDK.DynamicSuperPropertiesTracker() {
                    @Override
                    public JSONObject getDynamicSuperProperties() {
                        try {
                            // javaCallCocos only posts the script to the game thread. The return
                            // below does not wait for JS to answer.
                            javaCallCocos(func, "msg from java");
                            return dynamicProperties;
                        } catch (Throwable e) {
                            e.printStackTrace();
                            return dynamicProperties;
                        }
                    }
                });
                // Calls func once right away, so JS can push values before the SDK's first
                // request.
                javaCallCocos(func, "msg from java");
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public String track(String json) {
        try {
            GravityEngineSDK instance = this.getCurrentInstance();
            if (instance == null) {
                return "";
            }

            JSONObject info = new JSONObject(json);
            if (info.has("eventName")) {
                String eventName = info.optString("eventName");

                JSONObject properties = null;
                if (info.has("properties")) {
                    properties = info.optJSONObject("properties");
                }

                Date date = null;
                if (info.has("time")) {
                    String dateText = info.optString("time");
                    // An empty "time" leaves date null and takes the two-argument track.
                    // Unparsable text becomes the current time and still takes the dated path.
                    if (!TextUtils.isEmpty(dateText)) {
                        date = ccDateFromString(dateText);
                    }
                }

                TimeZone timeZone = null;
                if (info.has("timeZone")) {
                    // TimeZone.getTimeZone returns GMT for an unknown ID. The zone is used only
                    // when a date is present.
                    timeZone = TimeZone.getTimeZone(info.optString("timeZone"));
                }

                if (date != null) {
                    return instance.track(eventName, properties, date, timeZone);
                } else {
                    return instance.track(eventName, properties);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void userUnset(String json) {
        try {
            GravityEngineSDK instance = this.getCurrentInstance();
            if (instance == null) {
                return;
            }

            // Expects {"property": name, "time": millis}. It sends {name: 0} to user_unset. A
            // missing or zero time sends a null date, and an empty property sends nothing.
            JSONObject info = new JSONObject(json);
            if (info.has("property")) {
                String property = info.optString("property");
                if (TextUtils.isEmpty(property)) {
                    return;
                }
                JSONObject properties = new JSONObject();
                properties.put(property, 0);

                Date date = null;
                if (info.has("time")) {
                    long time = info.optLong("time");
                    if (time != 0L) {
                        date = new Date(time);
                    }
                }
                instance.user_unset(properties, date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, func "cb" and msg it's produces window.cb('it\'s'). func itself is not escaped,
     * and a null msg becomes the text "null".
     */
    public void javaCallCocos(final String func, final String msg) {
        try {
            // escape the message so it stays inside the single-quoted JS string literal
            final String escapedMsg = String.valueOf(msg).replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            final String javascriptCode = "window." + func + "('" + escapedMsg + "')";
            boolean cocosNewVersion = true;
            // The com.cocos.lib class marks the newer engine, where the runner method is static.
            // The older engine falls back to Cocos2dxActivity.
            Class<?> cocosClass = safeGetClass("com.cocos.lib.CocosHelper");
            if (cocosClass == null) {
                cocosNewVersion = false;
                cocosClass = safeGetClass("org.cocos2dx.lib.Cocos2dxActivity");
            }
            // If neither class nor method is found, the invoke below throws and is caught at the
            // end, so the script is never run.
            Method runOnGameThreadMethod = safeGetMethod(cocosClass, "runOnGameThread", Runnable.class);
            // fall back to the older engine's method name
            if (runOnGameThreadMethod == null) {
                runOnGameThreadMethod = safeGetMethod(cocosClass, "runOnGLThread", Runnable.class);
            }

            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The bridge class is looked up inside the task, on the game thread, again
                        // trying the newer engine first.
                        Class<?> bridgeClass = safeGetClass("com.cocos.lib.CocosJavascriptJavaBridge");
                        if (bridgeClass == null) {
                            bridgeClass = safeGetClass("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge");
                        }
                        Method evalMethod = safeGetMethod(bridgeClass, "evalString", String.class);
                        // evalString is static, so it is invoked with a null receiver.
                        evalMethod.invoke(null, javascriptCode);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };

            // the older engine runs the task through an instance method on the activity
            if (!cocosNewVersion) {
                runOnGameThreadMethod.invoke(this.getCocosContext(), task);
            } else {
                runOnGameThreadMethod.invoke(null, task);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * @param func 方法名
     * @param json 参数
     * @return 调用结果，无结果时为空字符串
     */
    public String onCocosCallJava(String func, String json) {
        // Names are matched exactly. Only ge_track and the getter actions return a result. Unknown
        // names, a null or empty name, and any exception all return "".
        try {
            if (!TextUtils.isEmpty(func)) {
                // An empty json here falls through the remaining names without a match, so the
                // previous dynamicProperties is kept.
                if (func.equals("dynamicPropertiesForNative") && !TextUtils.isEmpty(json)) {
                    this.dynamicProperties = new JSONObject(json);
                } else if (func.equals("ge_track")) {
                    return this.track(json);
                } else if (func.equals("ge_timeEvent")) {
                    this.timeEvent(json);
                } else if (func.equals("ge_login")) {
                    this.login(json);
                } else if (func.equals("ge_logout")) {
                    this.logout(json);
                } else if (func.equals("ge_setSuperProperties")) {
                    this.setSuperProperties(json);
                } else if (func.equals("ge_getSuperProperties")) {
                    return this.getSuperProperties(json);
                } else if (func.equals("ge_unsetSuperProperty")) {
                    this.unsetSuperProperty(json);
                } else if (func.equals("ge_clearSuperProperties")) {
                    this.clearSuperProperties(json);
                } else if (func.equals("ge_userSet")) {
                    this.userSet(json);
                } else if (func.equals("ge_userSetOnce")) {
                    this.userSetOnce(json);
                } else if (func.equals("ge_userAppend")) {
                    this.userAppend(json);
                } else if (func.equals("ge_userUniqAppend")) {
                    this.userUniqAppend(json);
                } else if (func.equals("ge_userAdd")) {
                    this.userAdd(json);
                } else if (func.equals("ge_userNumberMax")) {
                    this.userNumberMax(json);
                } else if (func.equals("ge_userNumberMin")) {
                    this.userNumberMin(json);
                } else if (func.equals("ge_userUnset")) {
                    this.userUnset(json);
                } else if (func.equals("ge_userDel")) {
                    this.userDel(json);
                } else if (func.equals("ge_identify")) {
                    this.identify(json);
                } else if (func.equals("ge_setCustomerLibInfo")) {
                    // optString gives "" for a missing libName or libVersion.
                    JSONObject properties = new JSONObject(json);
                    String libName = properties.optString("libName");
                    String libVersion = properties.optString("libVersion");
                    this.setCustomerLibInfo(libName, libVersion);
                } else if (func.equals("ge_setupAndStart")) {
                    this.setupAndStart(json);
                } else if (func.equals("ge_initialize")) {
                    // needReturnAttribution defaults to false when absent. An empty access_token
                    // makes initialize reuse the current instance's token.
                    JSONObject properties = new JSONObject(json);
                    String accessToken = properties.optString("access_token");
                    String channel = properties.optString("channel");
                    String clientId = properties.optString("clientId");
                    boolean needReturnAttribution = properties.optBoolean("needReturnAttribution");
                    this.initialize(accessToken, channel, clientId, needReturnAttribution);
                } else if (func.equals("ge_setDynamicSuperProperties")) { // 回调
                    // Here json carries the name of the JS function to call back, not JSON.
                    this.setDynamicSuperProperties(json);
                } else if (func.equals("ge_getDeviceId")) {
                    return this.getDeviceId(json);
                } else if (func.equals("ge_getDistinctId")) {
                    return this.getDistinctId(json);
                } else if (func.equals("ge_getAccountId")) {
                    return this.getAccountId(json);
                } else if (func.equals("ge_getPresetProperties")) {
                    return this.getPresetProperties(json);
                } else if (func.equals("ge_setTrackStatus")) {
                    this.setTrackStatus(json);
                } else if (func.equals("ge_flush")) {
                    this.flush(json);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
