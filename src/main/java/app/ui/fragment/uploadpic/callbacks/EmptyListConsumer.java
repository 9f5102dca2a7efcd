package app.ui.fragment.uploadpic.callbacks;

/**
 * Does nothing. CallPermissionAction passes it to c(...), so that outcome has no effect.
 */
public final class EmptyListConsumer implements l.g0.a.a {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    @Override
    public final void a(Object it) {
    }
}
