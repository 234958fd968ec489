/*
 * Single-method interface for loading a native library by name.
 */
package app.log;

public interface LibraryLoader {

    void loadLibrary(String library);

}
