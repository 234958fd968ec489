// Stand-in for the GravityEngine analytics SDK: sends nothing; it keeps what it is sent (events with
// their properties, user and super properties, account, track status) for a caller to read back.
package cn.belnoro.android;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class GravityEngineSDK {

    public enum GETrackStatus { PAUSE, STOP, SAVE_ONLY, NORMAL }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    /** One tracked event: its name, its properties (super properties included), time and zone. */
    public static class Event {
        public final String eventId;
        public final String name;
        public final JSONObject properties;
        public final Date time;
        public final TimeZone timeZone;

        Event(String eventId, String name, JSONObject properties, Date time, TimeZone timeZone) {
            this.eventId = eventId;
            this.name = name;
            this.properties = properties;
            this.time = time;
            this.timeZone = timeZone;
        }
    }

    private static String libName;
    private static String libVersion;

    public final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
    public final JSONObject userProperties = new JSONObject();
    public final JSONObject superProperties = new JSONObject();

    private final String token;
    private final String deviceId = UUID.randomUUID().toString();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private GETrackStatus trackStatus = GETrackStatus.NORMAL;
    private DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker;
    private String distinctId = deviceId;
    private String accountId;

    public GravityEngineSDK(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public GETrackStatus getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(GETrackStatus trackStatus) {
        this.trackStatus = trackStatus;
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        this.dynamicSuperPropertiesTracker = tracker;
    }

    public String track(String eventName) {
        return track(eventName, null, null, null);
    }

    public String track(String eventName, JSONObject properties) {
        return track(eventName, properties, null, null);
    }

    /**
     * Keeps the event with the super and dynamic super properties under its own, unless tracking is
     * paused or stopped. Returns the event's id, or "" when it was not kept.
     */
    public synchronized String track(String eventName, JSONObject properties, Date time, TimeZone timeZone) {
        if (trackStatus == GETrackStatus.PAUSE || trackStatus == GETrackStatus.STOP) {
            return "";
        }
        JSONObject all = new JSONObject();
        try {
            putAll(all, superProperties);
            if (dynamicSuperPropertiesTracker != null) {
                putAll(all, dynamicSuperPropertiesTracker.getDynamicSuperProperties());
            }
            putAll(all, properties);
            Long start = timedEvents.remove(eventName);
            if (start != null) {
                all.put("#duration", (System.currentTimeMillis() - start) / 1000.0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String eventId = UUID.randomUUID().toString();
        events.add(new Event(eventId, eventName, all, time != null ? time : new Date(),
                timeZone != null ? timeZone : TimeZone.getDefault()));
        return eventId;
    }

    /** The next track of this event carries the seconds since now as #duration. */
    public synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, System.currentTimeMillis());
    }

    /**
     * Applies a user-property operation: set, setOnce, add, max, min, append, uniqAppend, unset, or
     * delete (which drops them all).
     */
    public synchronized void user(String operation, JSONObject properties, Date time) {
        try {
            if ("delete".equals(operation)) {
                for (Iterator<String> keys = userProperties.keys(); keys.hasNext(); ) {
                    keys.next();
                    keys.remove();
                }
                return;
            }
            if (properties == null) {
                return;
            }
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = properties.get(key);
                Object old = userProperties.opt(key);
                switch (operation) {
                    case "setOnce":
                        if (old == null) {
                            userProperties.put(key, value);
                        }
                        break;
                    case "add":
                        userProperties.put(key, userProperties.optDouble(key, 0) + properties.getDouble(key));
                        break;
                    case "max":
                    case "min":
                        double number = properties.getDouble(key);
                        if (old == null || ("max".equals(operation)
                                ? number > userProperties.getDouble(key) : number < userProperties.getDouble(key))) {
                            userProperties.put(key, value);
                        }
                        break;
                    case "append":
                    case "uniqAppend":
                        JSONArray list = old instanceof JSONArray ? (JSONArray) old : new JSONArray();
                        JSONArray added = value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
                        for (int i = 0; i < added.length(); i++) {
                            if (!"uniqAppend".equals(operation) || !contains(list, added.get(i))) {
                                list.put(added.get(i));
                            }
                        }
                        userProperties.put(key, list);
                        break;
                    case "unset":
                        userProperties.remove(key);
                        break;
                    default:
                        userProperties.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void user_unset(JSONObject properties, Date time) {
        user("unset", properties, time);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        try {
            putAll(superProperties, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public synchronized void unsetSuperProperty(String property) {
        superProperties.remove(property);
    }

    public synchronized void clearSuperProperties() {
        for (Iterator<String> keys = superProperties.keys(); keys.hasNext(); ) {
            keys.next();
            keys.remove();
        }
    }

    public void login(String accountId) {
        this.accountId = accountId;
    }

    public void logout() {
        this.accountId = null;
    }

    public String getAccountId() {
        return accountId;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("#device_id", deviceId);
            preset.put("#os", "Android");
            preset.put("#os_version", Build.VERSION.RELEASE);
            preset.put("#device_model", Build.MODEL);
            preset.put("#lib", libName);
            preset.put("#lib_version", libVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return preset;
    }

    /** Names the library the events come through, as the preset properties show. */
    public static void setCustomerLibInfo(String name, String version) {
        libName = name;
        libVersion = version;
    }

    /** Nothing is queued for sending: every event is kept in events. */
    public void flush() {
    }

    private static void putAll(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    private static boolean contains(JSONArray list, Object value) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.get(i).equals(value)) {
                return true;
            }
        }
        return false;
    }
}
