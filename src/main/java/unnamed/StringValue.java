package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

/**
 * 字符串值
 *
 */
public final class StringValue extends ConstantValue<String> {
    public StringValue(@NotNull String value) {
        super(value);
    }

    @Override
    @NotNull
    public KotlinType getType(@NotNull ModuleDescriptor module) {
        KotlinType stringType = module.getBuiltIns().getStringType();
        return stringType;
    }

    @NotNull
    @Override
    public String toString() {
        return '\"' + getValue() + '\"';
    }

}
