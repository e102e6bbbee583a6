package unnamed;

import com.talratra.guang.base.net.BaseModel;

/**
 * The answer of an SDK request turned into a model, or the error it failed with.
 */
public class ModelResponse<T extends BaseModel> {
    public final T model;
    public final NetErrorInfo error;

    public ModelResponse(T model, NetErrorInfo error) {
        this.model = model;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null && model != null && model.isSuccess();
    }
}
