/*
 * A single-method listener, called with the notification name and the posted BundleStore.
 */
package app.notification;

import app.common.BundleStore;

/**
 * Receives the notifications it was registered for with NotificationCenter.
 */
public interface EventListener {
    void onNotificationReceived(String name, BundleStore data);
}
