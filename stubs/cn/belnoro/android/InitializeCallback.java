// Stand-in for the GravityEngine analytics SDK's answer to initialize.
package cn.belnoro.android;

import org.json.JSONObject;

public interface InitializeCallback {
    void onSuccess(JSONObject launchInfo, JSONObject result);

    void onFailed(String msg, JSONObject launchInfo);
}
