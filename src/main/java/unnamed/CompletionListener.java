/*
 * Completes a string result with the installation ID once an installation entry is unregistered,
 * registered or in registration error; errors are ignored.
 */
package unnamed;

public class CompletionListener implements Listener {

  public final ResultEmitter<String> resultEmitter;

  public CompletionListener(ResultEmitter<String> resultEmitter) {
    this.resultEmitter = resultEmitter;
  }

  @Override
  public boolean onError(InstallationEntry installationEntry, Exception e) {
    // Errors are never forwarded to the result emitter here, so only onComplete can set the
    // result.
    return false;
  }

  @Override
  public boolean onComplete(InstallationEntry installationEntry) {

    // Entries in any other state return false and leave the result unset.
    if (installationEntry.isUnregistered()
        || installationEntry.isRegistered()
        || installationEntry.isRegistrationError()) {
      resultEmitter.setResult(installationEntry.getFirebaseInstallationId());
      return true;
    }

    return false;
  }
}
