// Stand-in for the remote (A/B) config service the login path loads before logging in; its vendor
// is not in the tree, so there is nothing to fetch: load returns at once.
package app.remote

object RemoteConfig {
    suspend fun load(timeoutMillis: Long) {
    }
}
