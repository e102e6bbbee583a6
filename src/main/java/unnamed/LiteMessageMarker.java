package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Marker interface over GeneratedMessageLite.ExtendableMessageOrBuilder with no members of its own.
 */
public interface LiteMessageMarker extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
