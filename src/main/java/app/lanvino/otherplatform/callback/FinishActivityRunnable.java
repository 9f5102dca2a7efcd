/*
 * Closes the activity held by its UpSkillAddCertificationCallback when run; that callback posts it
 * three seconds after a successful submission.
 */
package app.lanvino.otherplatform.callback;

public final class FinishActivityRunnable implements Runnable {
  public final UpSkillAddCertificationCallback callback;

  @Override
  public final void run() {
    this.callback.activity.finish();
  }

  public FinishActivityRunnable(UpSkillAddCertificationCallback recvData) {
    this.callback = recvData;
  }
}
