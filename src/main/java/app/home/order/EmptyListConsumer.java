/*
 * Singleton permission Action that casts its argument to a List and reads
 * HomeNewFragment.defaultId into a local; it changes no state.
 */
package app.home.order;

import java.util.List;

import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

public final class EmptyListConsumer implements com.yanzhenjie.permission.Action {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    @Override
    public final void onAction(Object o) {
        List list = (List) o;

        int i = HomeNewFragment.defaultId;
    }
}
