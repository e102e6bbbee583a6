/*
 * Adds a non-null getOwnerScope accessor to an inherited interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptorHolder extends kotlin.reflect.jvm.internal.impl.descriptors.q2A {
  @NotNull
  DescriptorScope getOwnerScope();
}
