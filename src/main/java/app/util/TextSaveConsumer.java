package app.util;

import l.g0.a.a;

import j.z.t_2;

public final class TextSaveConsumer implements a {
    public final String value;

    public TextSaveConsumer(String str) {
        this.value = str;
    }

    /**
     * The argument is ignored. Every call passes the stored value to t_2.K0.
     */
    public final void a(Object obj) {
        t_2.K0(this.value);
    }
}
