/*
 * Posted by AddCertificationCallback after a successful submission. When run, it asks
 * AllOtherPlatformActivity to request the certification list for the fixed id.
 */
package app.lanvino.otherplatform.callback;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

public final class OpenCertificationRunnable implements Runnable {
  public final AddCertificationCallback callback;

  @Override
  public final void run() {
    AllOtherPlatformActivity.requestCertificationList(this.callback.activity, "1120602694403362835");
  }

  public OpenCertificationRunnable(AddCertificationCallback recvData) {
    this.callback = recvData;
  }
}
