/*
 * Returns the service unchanged, null included, and ignores the name.
 */
package app.system

/**
 * The application's getSystemService passes every service through here; it is handed back as is.
 */
object SystemServiceProxy {
    fun wrap(name: String, service: Any?): Any? = service
}
