// Stand-in for the ad SDK's annotation that marks a model for its generated JSON parser.
package com.ksad.json.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsJson {
}
