// Stand-in for the ad SDK's generated protobuf class of the auto-strategy file answer
// (com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto), written by hand over protobuf-java's wire reader:
// message AdAutoStrategyFileResponse { repeated AdAutoStrategyProto.StrategyItem items = 1; repeated string addr = 2; }
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike protobuf's generated class, this matches fields by number alone without checking the wire
 * type, drops unknown fields, and returns mutable lists.
 */
public final class AdAutoStrategyFileProto {
    private AdAutoStrategyFileProto() {
    }

    public static final class AdAutoStrategyFileResponse {
        private final List<AdAutoStrategyProto.StrategyItem> items = new ArrayList<>();
        private final List<String> addr = new ArrayList<>();

        public List<AdAutoStrategyProto.StrategyItem> getItemsList() {
            return items;
        }

        public List<String> getAddrList() {
            return addr;
        }

        public static AdAutoStrategyFileResponse parseFrom(byte[] data) throws IOException {
            AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int field = WireFormat.getTagFieldNumber(tag);
                if (field == 1) {
                    response.items.add(AdAutoStrategyProto.StrategyItem.parseFrom(in.readByteArray()));
                } else if (field == 2) {
                    response.addr.add(in.readString());
                } else {
                    in.skipField(tag);
                }
            }
            return response;
        }
    }
}
