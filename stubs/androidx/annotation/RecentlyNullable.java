// Stand-in for androidx.annotation.RecentlyNullable (missing from the served annotation jar; the SDK's android.jar
// carries it): a nullability marker with no runtime effect.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
