/*
 * Routes touch input from the given view, scaled to the buffer size, through a MultiTouchHandler
 * that registers itself as the view's touch listener.
 */
package bass.framework.implementation;

import android.view.View;

import bass.framework.Input;

import java.util.List;

public class AndroidInput implements Input {
    TouchHandler touchHandler;

    public AndroidInput(View view, int bufferWidth, int bufferHeight) {
        touchHandler = new MultiTouchHandler(view, bufferWidth, bufferHeight);
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }
}
