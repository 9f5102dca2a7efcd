/*
 * Declares the app's custom permission names as string constants. Each one is prefixed with the
 * application id and covers cloud-to-device messages, push receipt, push message processing, and
 * reading or writing the push provider.
 */
package quaralix.esaipay.com.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "quaralix.esaipay.com.app.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "quaralix.esaipay.com.app.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "quaralix.esaipay.com.app.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "quaralix.esaipay.com.app.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "quaralix.esaipay.com.app.permission.PUSH_WRITE_PROVIDER";
  }
}
