/*
 * Reports whether any network of a given ConnectivityManager type is connected, using the
 * application context; passing -1 accepts networks of any type.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.game.idiom.app.BaseGameApplication;

public abstract class NetworkUtils {

    public static boolean isNetworkConnected(int type) {
        Context context = BaseGameApplication.getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the answer is false.
        if (connectivityManager == null) {
            return false;
        }
        return hasConnectedNetwork(connectivityManager, type);
    }

    public static boolean hasConnectedNetwork(ConnectivityManager connectivityManager, int type) {
        try {
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                // Returns at the first connected network whose type matches, and skips networks
                // that have no NetworkInfo or no state.
                for (Network network : networks) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(network);
                    if (info != null && info.getState() != null && isNetworkMatch(info, type)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while querying is printed and reported as not connected.
            e.printStackTrace();
        }
        return false;
    }

    // A type of -1 matches any network type.
    public static boolean isNetworkMatch(NetworkInfo info, int type) {
        return (type == -1 || info.getType() == type) && info.isConnected();
    }

}
