/*
 * Keeps a touched view's gesture from being taken by its parent: down and move block interception,
 * and up allows it again.
 */
package app.ui.skill.search;

import android.view.MotionEvent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.skill.Skill2Adapter;

public class SkillTouchListener implements View.OnTouchListener {

    public SkillTouchListener(Skill2Adapter adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }

}
