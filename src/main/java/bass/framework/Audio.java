/*
 * Declares factories that turn a file name into Music or Sound objects.
 */
package bass.framework;

public interface Audio {
    public Music createMusic(String file);

    public Sound createSound(String file);
}
