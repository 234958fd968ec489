// Stand-in for the GravityEngine analytics SDK's game-engine layer: holds the current SDK instance
// (made by setupAndStart or initialize) and hands each script call's JSON on to it.
package cn.belnoro.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Keeps one SDK instance in a static field that every object of this class shares. The instance is
 * made on the first setupAndStart or non-empty-token initialize, and is replaced whenever a call
 * brings a different token. Most calls read their fields from the JSON argument and pass them to
 * that instance; an empty or malformed string reads as an empty object. Before any instance
 * exists, these calls do nothing or return an empty string. initialize calls back on the calling
 * thread before it returns.
 */
public class GravityGameEngineAPI {
    private static GravityEngineSDK currentInstance;

    public GravityEngineSDK getCurrentInstance() {
        return currentInstance;
    }

    private static synchronized GravityEngineSDK instanceFor(String token) {
        if (currentInstance == null || !TextUtils.equals(currentInstance.getToken(), token)) {
            currentInstance = new GravityEngineSDK(token);
        }
        return currentInstance;
    }

    /** json: {"access_token": ...}. */
    public void setupAndStart(Context context, String json) {
        instanceFor(parse(json).optString("access_token"));
    }

    /** Answers at once through callback: the launch info is what it was sent. */
    public void initialize(String token, String clientId, String extra, String channel, InitializeCallback callback,
                           boolean enableAutoAttribution) {
        JSONObject launchInfo = new JSONObject();
        JSONObject result = new JSONObject();
        try {
            launchInfo.put("client_id", clientId);
            launchInfo.put("channel", channel);
            result.put("enable_auto_attribution", enableAutoAttribution);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(token)) {
            callback.onFailed("token is empty", launchInfo);
            return;
        }
        instanceFor(token);
        callback.onSuccess(launchInfo, result);
    }

    /** json: {"eventName", "properties"}. */
    public String track(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        JSONObject info = parse(json);
        return instance == null ? "" : instance.track(info.optString("eventName"), info.optJSONObject("properties"));
    }

    /** json: {"eventName"}. */
    public void timeEvent(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.timeEvent(parse(json).optString("eventName"));
        }
    }

    /** json: {"accountId"}. */
    public void login(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.login(parse(json).optString("accountId"));
        }
    }

    public void logout(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.logout();
        }
    }

    /** json: {"properties"}. */
    public void setSuperProperties(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.setSuperProperties(parse(json).optJSONObject("properties"));
        }
    }

    /** json: {"property"}. */
    public void unsetSuperProperty(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.unsetSuperProperty(parse(json).optString("property"));
        }
    }

    public void clearSuperProperties(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.clearSuperProperties();
        }
    }

    public String getSuperProperties(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        return instance == null ? "" : instance.superProperties.toString();
    }

    public void userSet(String json) {
        user("set", json);
    }

    public void userSetOnce(String json) {
        user("setOnce", json);
    }

    public void userAppend(String json) {
        user("append", json);
    }

    public void userUniqAppend(String json) {
        user("uniqAppend", json);
    }

    public void userAdd(String json) {
        user("add", json);
    }

    public void userNumberMax(String json) {
        user("max", json);
    }

    public void userNumberMin(String json) {
        user("min", json);
    }

    /** json: {"property"}. */
    public void userUnset(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(parse(json).optString("property"), 0);
            } catch (JSONException e) {
                return;
            }
            instance.user_unset(properties, null);
        }
    }

    public void userDel(String json) {
        user("delete", json);
    }

    /** json: {"properties", "time" (epoch milliseconds)}. */
    private void user(String operation, String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            JSONObject info = parse(json);
            long time = info.optLong("time");
            // A time of 0 or no time at all stamps the operation with the current time.
            instance.user(operation, info.optJSONObject("properties"), time != 0L ? new Date(time) : new Date());
        }
    }

    /** json: {"distinctId"}. */
    public void identify(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.identify(parse(json).optString("distinctId"));
        }
    }

    public String getDeviceId(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        return instance == null ? "" : instance.getDeviceId();
    }

    public String getDistinctId(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        return instance == null ? "" : instance.getDistinctId();
    }

    public String getPresetProperties(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        return instance == null ? "" : instance.getPresetProperties().toString();
    }

    public void setTrackStatus(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.setTrackStatus(GravityEngineSDK.GETrackStatus.valueOf(json));
        }
    }

    public void flush(String json) {
        GravityEngineSDK instance = getCurrentInstance();
        if (instance != null) {
            instance.flush();
        }
    }

    public void setCustomerLibInfo(String libName, String libVersion) {
        GravityEngineSDK.setCustomerLibInfo(libName, libVersion);
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
