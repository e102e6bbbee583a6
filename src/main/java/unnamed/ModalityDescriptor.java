/*
 * Combines DescriptorNode and VisibleDescriptor, redeclares getVisibility as not-null, and adds
 * the Kotlin Modality plus expect, actual and external flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface ModalityDescriptor extends DescriptorNode, VisibleDescriptor {
    @Override
    @NotNull
    VisibilityInfo getVisibility();

    @NotNull
    Modality getModality();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();
}
