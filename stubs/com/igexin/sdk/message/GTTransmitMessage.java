/* Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): a pass-through message. */
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        super(taskId, messageId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
