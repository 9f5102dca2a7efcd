package app.network;

import n.a.k_2;
import n.a.p_2;
import n.a.q_2;

/**
 * One stateless shared instance applies the same subscribeOn/observeOn pair to every upstream.
 */
public final class SchedulerTransformer implements q_2 {
    public static final SchedulerTransformer INSTANCE = new SchedulerTransformer();

    @Override
    public final p_2 apply(k_2 upstream) {
        return upstream.subscribeOn(n.a.d0.a.b).observeOn(n.a.w.b.a.a());
    }
}
