/*
 * Declares named stream access, with assets separate from files, plus an Android SharedPreferences
 * handle; each stream method may throw IOException.
 */
package bass.framework;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {

    public InputStream readAsset(String s) throws IOException;

    public InputStream readFile(String s) throws IOException;

    public OutputStream writeFile(String s) throws IOException;

    public SharedPreferences getSharedPref();
}
