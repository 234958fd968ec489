/*
 * An in-process publish/subscribe keyed by name, storing name-listener pairs in a copy-on-write
 * list.
 */
package app.notification

import app.common.BundleStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Named notifications, delivered at once on the posting thread to every listener registered
 * under that name.
 */
object NotificationCenter {
    private val listeners = CopyOnWriteArrayList<Pair<String, EventListener>>()

    fun register(name: String, listener: EventListener) {
        // Duplicates are kept: a listener registered twice under one name receives each post
        // twice.
        listeners.add(name to listener)
    }

    fun unregister(listener: EventListener) {
        // Removes the listener from every name it was registered under, matching by identity.
        listeners.removeAll { it.second === listener }
    }

    fun post(name: String, data: BundleStore = BundleStore()) {
        // Delivers over a snapshot, so a listener may unregister during delivery. The default data
        // is a new empty BundleStore on each call.
        listeners.filter { it.first == name }.forEach { it.second.onNotificationReceived(name, data) }
    }
}
