// Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK's compile-time android.jar
// carries and no served annotation artifact holds. A marker with no behaviour.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
