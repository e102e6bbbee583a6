package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ComponentRegistrar {

  /**
   * Called with the app context so that components can be added to the given registry.
   */
  void registerComponents(
      @NonNull Context context, @NonNull com.bumptech.glide.q2A registry);
}
