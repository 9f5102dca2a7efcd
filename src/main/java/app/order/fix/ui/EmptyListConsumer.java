/*
 * A permission-library Action whose onAction casts the received value to List and does nothing
 * more. instance is a shared singleton.
 */
package app.order.fix.ui;

import java.util.List;

public  final class EmptyListConsumer implements com.yanzhenjie.permission.Action {

    @Override
    public final void onAction(Object it) {
        List data = (List) it;
    }

    public static final EmptyListConsumer instance = new EmptyListConsumer();

    public EmptyListConsumer() {
    }
}
