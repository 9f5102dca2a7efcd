package app.util;

import l.g0.a.a;

import j.z.t_2;

public final class KeyValueSaveConsumer implements a {
    public final String value;

    public KeyValueSaveConsumer(String str) {
        this.value = str;
    }

    /**
     * The argument is unused. Each call passes the constructor's string to t_2.K0.
     */
    public final void a(Object obj) {
        t_2.K0(this.value);
    }
}
