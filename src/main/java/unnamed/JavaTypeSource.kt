/*
 * Exposes an optional reflective Java type alongside a TypeSource.
 */
package unnamed

import java.lang.reflect.Type

import kotlin.SinceKotlin

@SinceKotlin("1.4")
public interface JavaTypeSource : TypeSource {
    public val javaType: Type?
}
