package app.cml.module.callback;

public final class NoOpCallback implements l.g0.a.a {

    /**
     * Holds no state and ignores its argument, so one instance serves every caller.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public void a(Object o) {
        // Do Nothing...
    }
}
