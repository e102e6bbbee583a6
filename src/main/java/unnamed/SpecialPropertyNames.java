/*
 * Builds static lookup tables that pair builtin members with the JVM names of their getters. The
 * static block first fills nameToSignature; every other table is derived from it in order.
 * signatureToAliases groups short member names by JVM name for getAliases. builtinKeys and
 * builtinSignatureNames expose the member keys and their short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.g2R32;

import org.jetbrains.annotations.NotNull;

/**
 * Maps builtin properties to the JVM names of their getters.
 */
public final class SpecialPropertyNames {
    @NotNull
    public static final SpecialPropertyNames INSTANCE = new SpecialPropertyNames();

    public static final Map<QualifiedName, Name> nameToSignature;
    public static final Map<Name, List<Name>> signatureToAliases;
    public static final Set<QualifiedName> builtinKeys;
    public static final Set<Name> builtinSignatureNames;

    static {
        // Eight member-to-JVM-name pairs; most keep their name, while keys, values and entries map
        // to keySet, values and entrySet.
        nameToSignature = kotlin.collections.q2A.SYS(
            Tuples.to(MemberIds.topLevelMember(g2R32.ZZV.OYx, "name"), Name.identifier("name")),
            Tuples.to(MemberIds.topLevelMember(g2R32.ZZV.OYx, "ordinal"), Name.identifier("ordinal")),
            Tuples.to(MemberIds.memberOf(g2R32.ZZV.S1y, "size"), Name.identifier("size")),
            Tuples.to(MemberIds.memberOf(g2R32.ZZV.yDQ, "size"), Name.identifier("size")),
            Tuples.to(MemberIds.topLevelMember(g2R32.ZZV.KX7, "length"), Name.identifier("length")),
            Tuples.to(MemberIds.memberOf(g2R32.ZZV.yDQ, "keys"), Name.identifier("keySet")),
            Tuples.to(MemberIds.memberOf(g2R32.ZZV.yDQ, "values"), Name.identifier("values")),
            Tuples.to(MemberIds.memberOf(g2R32.ZZV.yDQ, "entries"), Name.identifier("entrySet"))
        );

        Iterable<Map.Entry<QualifiedName, Name>> entries = nameToSignature.entrySet();
        // Presized from the entry count, using 10 when the size cannot be taken directly.
        Collection<Pair<Name, Name>> shortNamePairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<QualifiedName, Name> entry : entries) {
            shortNamePairs.add(new Pair<>(entry.getKey().shortName(), entry.getValue()));
        }

        // LinkedHashMap keeps groups in the order their JVM names first appear while iterating
        // nameToSignature.
        Map<Name, List<Name>> grouped = new LinkedHashMap<>();
        for (Pair<Name, Name> pair : shortNamePairs) {
            // Grouping is by JVM name, so the two members that map to size put two short names in
            // one list.
            Name jvmName = pair.getSecond();
            List<Name> names = grouped.get(jvmName);
            if (names == null) {
                names = new ArrayList<>();
                grouped.put(jvmName, names);
            }
            names.add(pair.getFirst());
        }

        // Sized with mapCapacity from the group count so filling it needs no rehash.
        Map<Name, List<Name>> aliases = new LinkedHashMap<>(MapUtils.mapCapacity(grouped.size()));
        for (Map.Entry<Name, List<Name>> entry : grouped.entrySet()) {
            // Each grouped list is passed through CollectionsKt___CollectionsKt.t0 before it is
            // stored.
            aliases.put(entry.getKey(), CollectionsKt___CollectionsKt.t0(entry.getValue()));
        }

        signatureToAliases = aliases;
        // A key-set view of nameToSignature, not a separate copy of it.
        builtinKeys = nameToSignature.keySet();
        Collection<Name> shortNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(builtinKeys, 10));
        Iterator<QualifiedName> iterator = builtinKeys.iterator();
        while (iterator.hasNext()) {
            shortNames.add(iterator.next().shortName());
        }

        // Short names of all keys, in key order, passed through CollectionsKt___CollectionsKt.t4.
        builtinSignatureNames = CollectionsKt___CollectionsKt.t4(shortNames);
    }

    @NotNull
    public final Map<QualifiedName, Name> getNameToSignature() {
        return nameToSignature;
    }

    @NotNull
    public final Set<QualifiedName> getBuiltinKeys() {
        return builtinKeys;
    }

    @NotNull
    public final Set<Name> getBuiltinSignatureNames() {
        return builtinSignatureNames;
    }

    @NotNull
    public final List<Name> getAliases(@NotNull Name name) {
        Intrinsics.checkParameterIsNotNull(name, "name1");
        List<Name> list = signatureToAliases.get(name);
        // A name with no entry falls back to the result of CollectionsKt__CollectionsKt.CO0h()
        // rather than null.
        return list == null ? CollectionsKt__CollectionsKt.CO0h() : list;
    }


}
