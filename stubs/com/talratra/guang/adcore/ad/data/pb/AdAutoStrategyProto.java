// Stand-in for the ad SDK's generated protobuf classes of the auto-strategy answer
// (com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto), written by hand over protobuf-java's wire reader:
// message AdAutoStrategyResponse { repeated StrategyItem items = 1; }
// message StrategyItem { string key = 1; string value = 2; }
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike protobuf's generated classes, these match fields by number alone without checking the
 * wire type, drop unknown fields instead of keeping them, and hand out a mutable items list rather
 * than an unmodifiable one.
 */
public final class AdAutoStrategyProto {
    private AdAutoStrategyProto() {
    }

    public static final class AdAutoStrategyResponse {
        private final List<StrategyItem> items = new ArrayList<>();

        public List<StrategyItem> getItemsList() {
            return items;
        }

        public static AdAutoStrategyResponse parseFrom(byte[] data) throws IOException {
            AdAutoStrategyResponse response = new AdAutoStrategyResponse();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == 1) {
                    response.items.add(StrategyItem.parseFrom(in.readByteArray()));
                } else {
                    in.skipField(tag);
                }
            }
            return response;
        }
    }

    public static final class StrategyItem {
        private String key = "";
        private String value = "";

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public static StrategyItem parseFrom(byte[] data) throws IOException {
            StrategyItem item = new StrategyItem();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int field = WireFormat.getTagFieldNumber(tag);
                if (field == 1) {
                    item.key = in.readString();
                } else if (field == 2) {
                    item.value = in.readString();
                } else {
                    in.skipField(tag);
                }
            }
            return item;
        }
    }
}
