/*
 * Looks up a scope's members by Name. A classifier or variable lookup returns one descriptor or
 * null, a function lookup returns a collection, and three name sets list what the scope holds.
 * EmptyMemberScope is the scope with no members: every lookup gives null or an empty list, and
 * every name set is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberScope {
    @NotNull
    Set<Name> getClassifierNames();

    /**
     * Returns null when the scope holds no classifier of that name.
     */
    @Nullable
    ClassifierDescriptor getContributedClassifier(@NotNull Name obj);

    /**
     * A collection because one name can match more than one function; an empty result means none
     * match.
     */
    @NotNull
    Collection<FunctionDescriptor> getContributedFunctions(@NotNull Name obj);

    @Nullable
    VariableDescriptor getContributedVariable(@NotNull Name obj);

    @NotNull
    Set<Name> getFunctionNames();

    @NotNull
    Set<Name> getVariableNames();
    

    // Scope without any members.
    public static final class EmptyMemberScope implements MemberScope {

        /**
         * Shared instance; the class has no fields, so one object serves every caller.
         */
        @NotNull
        public static final EmptyMemberScope EMPTY = new EmptyMemberScope();

        @Override
        @Nullable
        public ClassifierDescriptor getContributedClassifier(@NotNull Name name) {
            // The name is unused, but a null name is still rejected here, and
            // checkNotNullParameter throws for it.
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        @NotNull
        public List<FunctionDescriptor> getContributedFunctions(@NotNull Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Kotlin's shared read-only empty list, so callers must not add to it.
            return CollectionsKt.emptyList();
        }

        @Override
        @Nullable
        public VariableDescriptor getContributedVariable(@NotNull Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        @NotNull
        public Set<Name> getFunctionNames() {
            // Kotlin's shared read-only empty set, as are the other two name sets below.
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public Set<Name> getVariableNames() {
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public Set<Name> getClassifierNames() {
            return SetsKt.emptySet();
        }
    }
}
