/*
 * Lifecycle-aware contract that tracks context attach and detach and opens agreement or privacy
 * screens.
 */
package unnamed;

import android.content.Context;

public interface AgreementNavigator extends LifecycleAware {
  void onContextAttached(Context context);

  void onContextDetached(Context context);

  void openUserAgreement(Context context);

  void openPrivacyPolicy(Context context);
}
