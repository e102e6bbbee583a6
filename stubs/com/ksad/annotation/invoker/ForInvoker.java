// Stand-in for the ad SDK's build-time annotation that marks a method its generated invoker fills.
package com.ksad.annotation.invoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForInvoker {
    String methodId();
}
