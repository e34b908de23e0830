/*
 * Gives the game read access to bundled assets, read and write access to files in the app's own
 * storage, and the default shared preferences, all through the one Context passed in.
 */
package bass.framework.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bass.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets through the AssetManager; files in the app's private storage.
 */
public class AndroidFileIO implements FileIO {
    Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readAsset(String file) throws IOException {
        return context.getAssets().open(file);
    }

    @Override
    public InputStream readFile(String file) throws IOException {
        return context.openFileInput(file);
    }

    @Override
    public OutputStream writeFile(String file) throws IOException {
        // MODE_PRIVATE replaces any existing file of that name rather than appending, and keeps it
        // to this app.
        return context.openFileOutput(file, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getSharedPref() {
        // Looks up the context's default preferences on every call.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
