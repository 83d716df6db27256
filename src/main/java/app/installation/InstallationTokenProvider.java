package app.installation;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Supplies the installation id and auth token as asynchronous tasks of type Task.
 */
public interface InstallationTokenProvider {

  /**
   * Returns the installation id.
   */
  @NonNull
  Task<String> getId();

  /**
   * Returns the installation auth token.
   */
  @NonNull
  Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
