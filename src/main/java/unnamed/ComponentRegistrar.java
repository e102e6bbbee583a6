/*
 * Deprecated hook through which code adds components to a Glide Registry, given an Android
 * context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {

  void registerComponents(
      @NonNull Context context, @NonNull Registry registry);
}
