package app.ui.fragment.home.evaluate.listener;

import android.view.View;

import l.c0.a.a.h;

public final class EvaluateTagItemListener implements h {
    /**
     * Stateless no-op, so one shared instance serves every tag view.
     */
    public static final EvaluateTagItemListener instance = new EvaluateTagItemListener();

    @Override
    public void a(View view, int position) {
    }
}
