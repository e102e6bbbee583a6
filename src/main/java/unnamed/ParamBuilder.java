/*
 * Public string fields filled through chained setters that each return the same instance; deviceId
 * has no setter and is read through getDeviceId.
 */
package unnamed;

/** Scratch values the host hands the SDK through AdSdkFacade.addValue/putParam/addTag. */
public class ParamBuilder {
    public String value;
    public String paramKey;
    public String tag;
    public String deviceId;

    public ParamBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public ParamBuilder setParamKey(String paramKey) {
        this.paramKey = paramKey;
        return this;
    }

    public ParamBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
