package app.order.fix.ui;

import java.util.List;

public  final class EmptyListConsumer implements l.g0.a.a {

    /**
     * Casts the value to List and discards it. A non-List argument throws ClassCastException.
     */
    @Override
    public final void a(Object it) {
        List data = (List) it;
    }

    public static final EmptyListConsumer instance = new EmptyListConsumer();

    public EmptyListConsumer() {
    }
}
