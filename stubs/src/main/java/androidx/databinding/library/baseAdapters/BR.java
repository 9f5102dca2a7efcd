// Stand-in for the data binding library's generated BR ids (androidx.databinding.library.baseAdapters).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
