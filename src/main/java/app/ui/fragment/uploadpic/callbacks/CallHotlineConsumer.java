package app.ui.fragment.uploadpic.callbacks;

/**
 * Stateless, so one shared INSTANCE is used. CallPermissionAction passes it to b(...).
 */
public final class CallHotlineConsumer implements l.g0.a.a {
    public static final CallHotlineConsumer INSTANCE = new CallHotlineConsumer();

    @Override
    public final void a(Object it) {
        j.z.t_2.K0("4000000123");
    }
}
