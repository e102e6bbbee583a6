/*
 * Adds no members; it only extends ExtendableMessageOrBuilder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoMessageMarker extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
