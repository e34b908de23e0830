/*
 * Extends View.OnTouchListener, so one object both receives touches and answers per-pointer
 * queries and returns Input.TouchEvent lists.
 */
package bass.framework.implementation;

import android.view.View;

import bass.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {

    public boolean isTouchDown(int pointer);

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    public List<Input.TouchEvent> getTouchEvents();

}
