package bass.framework;

import java.util.List;

/**
 * Touch input, in frame buffer coordinates.
 */
public interface Input {

    /**
     * type is 0 for down, 1 for up and 2 for dragged; pointer is the finger's id.
     */
    public static class TouchEvent {
        public int type;
        public int x, y;
        public int pointer;
    }

    /**
     * Each event is handed out once: a second call returns only the events that came after the
     * first.
     */
    public List<TouchEvent> getTouchEvents();
}
