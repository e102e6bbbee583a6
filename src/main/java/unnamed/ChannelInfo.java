/*
 * Stores a channel name given at construction and returns it unchanged from getChannelName.
 */
package unnamed;

public class ChannelInfo extends ChannelBase {

    public final String channelName;

    public ChannelInfo(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
