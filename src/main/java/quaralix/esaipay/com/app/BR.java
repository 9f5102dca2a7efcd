package quaralix.esaipay.com.app;

/**
 * Data-binding variable ids of this app's layouts. _all (0) means "every property changed".
 */
public class BR {
    public static final int _all = 0;
}
