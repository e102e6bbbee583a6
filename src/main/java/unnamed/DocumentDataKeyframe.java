/*
 * Keyframe animation over DocumentData values. getValue ignores the progress and hands back the
 * keyframe's own value, so the data jumps between keyframes instead of blending.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframe extends KeyframeValueAnimation<DocumentData> {

    public DocumentDataKeyframe(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        return keyframe.value;
    }
}
