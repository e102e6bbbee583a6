package unnamed

import java.util.Collections
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.ReflectLambdaKt
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer

open class KotlinReflectionFactory : ReflectionFactoryBase() {
    override fun function(reference: FunctionReference): ReflectedFunction {
        return KFunctionImpl(
                getContainer(reference),
                reference.name,
                reference.signature,
                reference.boundReceiver
        )
    }

    override fun property0(reference: PropertyReference0): ReflectedProperty0 {
        return KProperty0Impl(
                getContainer(reference),
                reference.name,
                reference.signature,
                reference.boundReceiver
        )
    }

    override fun property1(reference: PropertyReference1): ReflectedProperty1 {
        return KProperty1Impl(
                getContainer(reference),
                reference.name,
                reference.signature,
                reference.boundReceiver
        )
    }

    override fun property2(reference: PropertyReference2): ReflectedProperty2 {
        return KProperty2Impl(
                getContainer(reference),
                reference.name,
                reference.signature
        )
    }

    override fun mutableProperty0(reference: MutablePropertyReference0): ReflectedMutableProperty0 {
        return KMutableProperty0Impl(
                getContainer(reference),
                reference.name,
                reference.signature,
                reference.boundReceiver
        )
    }

    override fun mutableProperty1(reference: MutablePropertyReference1): ReflectedMutableProperty1 {
        return KMutableProperty1Impl(
                getContainer(reference),
                reference.name,
                reference.signature,
                reference.boundReceiver
        )
    }

    override fun mutableProperty2(reference: MutablePropertyReference2): ReflectedMutableProperty2 {
        return KMutableProperty2Impl(
                getContainer(reference),
                reference.name,
                reference.signature
        )
    }

    override fun renderLambda(lambda: Lambda<*>): String {
        return renderFunction(lambda)
    }

    override fun renderFunction(function: FunctionWithArity): String {
        val lambdaInfo = ReflectLambdaKt.ZZV(function)
        if (lambdaInfo != null) {
            val descriptor = FunctionImpls.asFunctionImpl(lambdaInfo)
            if (descriptor != null) {
                return ReflectionObjectRenderer.ZZV_4.zzS(descriptor.N9RGN())
            }
        }
        return super.renderFunction(function)
    }

    override fun kotlinClass(jClass: Class<*>): ReflectedClass {
        return KClassImpl(jClass)
    }

    override fun kotlinClassFromJava(jClass: Class<*>): ReflectedClass {
        return ReflectedClassCache.getOrCreate(jClass)
    }

    override fun kotlinClassWithName(jClass: Class<*>, name: String?): ReflectedClass {
        return KClassImpl(jClass)
    }

    override fun kotlinClassFromJavaWithName(jClass: Class<*>, name: String?): ReflectedClass {
        return ReflectedClassCache.getOrCreate(jClass)
    }

    override fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String?): ReflectedContainer {
        return KPackageImpl(jClass, moduleName)
    }

    override fun createType(
            classifier: ReflectedClassifier,
            arguments: List<ReflectedTypeProjection>,
            isMarkedNullable: Boolean
    ): ReflectedType {
        return ReflectedTypes.create(
                classifier,
                arguments,
                isMarkedNullable,
                Collections.emptyList()
        )
    }

    override fun flexibleType(lowerBound: ReflectedType, upperBound: ReflectedType): ReflectedType {
        return TypeOperations.flexibleType(lowerBound, upperBound)
    }

    override fun nullableType(type: ReflectedType): ReflectedType {
        return TypeOperations.nullableType(type)
    }

    override fun makeNullable(type: ReflectedType): ReflectedType {
        return TypeOperations.makeNullable(type)
    }

    override fun setUpperBounds(typeParameter: ReflectedTypeParameter, bounds: List<ReflectedType>) {}

    override fun findTypeParameter(container: Any, name: String, variance: KVariance, isReified: Boolean): ReflectedTypeParameter {
        val typeParameters =  when (container) {
            is ReflectedClass -> {
                container.typeParameters
            }

            is ReflectedCallable -> {
                container.typeParameters
            }

            else -> {
                throw IllegalArgumentException("Type parameter container must be a class or a callable: " + container)
            }
        }
        for (p in typeParameters) {
            if (p.name == name) return p
        }
        throw IllegalArgumentException("Type parameter " + name + " is not found in container: " + container)
    }

    companion object {
        @JvmStatic
        fun getContainer(reference: CallableReference): KDeclarationContainerImpl {
            val owner = reference.owner
            if (owner is KDeclarationContainerImpl) {
                return owner
            }
            return kotlin.reflect.jvm.internal.ZZV.d
        }

        @JvmStatic
        fun initialize() {
            ReflectedClassCache.clear()
            ReflectionCache.clear()
        }
    }
}
