/*
 * Handles the reload action of the network error dialog by checking the active network; only when
 * one is available does it dismiss the dialog and clear the activity's reference to it.
 */
package com.cocos.plugin

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.game.idiom.common.dialog.NetworkErrorDialogFragment

class NetworkReloadListener(
    private val connectivityManager: ConnectivityManager,
    private val activity: GameActivity
) : NetworkErrorDialogFragment.ReloadListener {
    override fun reload(dialog: NetworkErrorDialogFragment?) {
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            dialog?.dismissWithAnimation()
            activity.noNetworkErrorDialog = null
        }
    }
}
