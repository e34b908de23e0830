/*
 * Turns MotionEvents from one view into game TouchEvents and keeps each pointer's last state.
 * onTouch runs on the UI thread and the getters on the game thread, so every method locks the
 * handler. getTouchEvents hands the buffered events over and empties the buffer, so each event is
 * read once. Coordinates are scaled by buffer size over view size, so the game reads taps in frame
 * buffer pixels whatever the screen size.
 */
package bass.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import bass.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touches of up to ten pointers, scaled from the view to the frame buffer. Down and
 * pointer-down give type 0, up, pointer-up and cancel give 1, a move gives 2 for each pointer.
 */
public class MultiTouchHandler implements TouchHandler {
    /**
     * Pointer ids of 10 or more are skipped, which keeps every index inside the arrays.
     */
    private static final int MAX_TOUCHPOINTS = 10;

    boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
    int[] touchX = new int[MAX_TOUCHPOINTS];
    int[] touchY = new int[MAX_TOUCHPOINTS];
    List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    int bufferWidth;
    int bufferHeight;

    public MultiTouchHandler(View view, int bufferWidth, int bufferHeight) {
        view.setOnTouchListener(this);
        this.bufferWidth = bufferWidth;
        this.bufferHeight = bufferHeight;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            int action = event.getActionMasked();
            int actionIndex = event.getActionIndex();
            // MOVE and CANCEL cover every pointer in the event; the other actions concern only the
            // pointer at the action index.
            boolean everyPointer = action == MotionEvent.ACTION_MOVE
                    || action == MotionEvent.ACTION_CANCEL;
            // Taken from the view's current size on each event: a 1600x960 view gives 0.5 on both
            // axes, so a tap at (1000, 600) becomes (500, 300).
            float scaleX = (float) bufferWidth / v.getWidth();
            float scaleY = (float) bufferHeight / v.getHeight();

            for (int i = 0; i < event.getPointerCount(); i++) {
                int pointerId = event.getPointerId(i);
                if (pointerId >= MAX_TOUCHPOINTS || (!everyPointer && i != actionIndex))
                    continue;

                TouchEvent touchEvent = new TouchEvent();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        touchEvent.type = 0;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touchEvent.type = 1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchEvent.type = 2;
                        break;
                    default:
                        // Any other action adds nothing; continue moves on to the next pointer.
                        continue;
                }
                touchEvent.pointer = pointerId;
                // The position stays stored after release, so getTouchX still reports where the
                // finger left.
                touchEvent.x = touchX[pointerId] = (int) (event.getX(i) * scaleX);
                touchEvent.y = touchY[pointerId] = (int) (event.getY(i) * scaleY);
                // Up and cancel clear the touched flag; down and move set it.
                isTouched[pointerId] = touchEvent.type != 1;
                touchEventsBuffer.add(touchEvent);
            }
            // Returning true consumes the event, so the view keeps sending the rest of the
            // gesture.
            return true;
        }
    }

    @Override
    public boolean isTouchDown(int pointer) {
        synchronized (this) {
            // Out-of-range pointers report not touched and 0 coordinates instead of throwing.
            if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
                return false;
            return isTouched[pointer];
        }
    }

    @Override
    public int getTouchX(int pointer) {
        synchronized (this) {
            if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
                return 0;
            return touchX[pointer];
        }
    }

    @Override
    public int getTouchY(int pointer) {
        synchronized (this) {
            if (pointer < 0 || pointer >= MAX_TOUCHPOINTS)
                return 0;
            return touchY[pointer];
        }
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        synchronized (this) {
            // A copy goes out, so the caller can iterate it while onTouch keeps adding to the
            // buffer.
            List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
            touchEventsBuffer.clear();
            return touchEvents;
        }
    }
}
