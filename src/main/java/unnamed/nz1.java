package unnamed;

import java.util.List;

public class nz1 extends o92<Integer> {
    public nz1(List<n92<Integer>> keyframes) {
        super(keyframes);
    }

    @Override public Integer Ryr(n92<Integer> keyframe, float keyframeProgress) {
        return XWC(keyframe, keyframeProgress);
    }

    public int XWC(n92<Integer> keyframe, float keyframeProgress) {
        if (keyframe.q2A == null || keyframe.g2R32 == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A value from the callback, when set, takes precedence.
        if (zzS != null) {
            Integer value = zzS.q2A(keyframe.zzS, keyframe.FRd5z, keyframe.q2A, keyframe.g2R32, keyframeProgress,
                    zzS(), FRd5z());
            if (value != null) return value;
        }
        return yu2.XgaU9(keyframe.KX7(), keyframe.hJy6Z(), keyframeProgress);
    }

    public int xDR() {
        return XWC(q2A(), hJy6Z());
    }
}
