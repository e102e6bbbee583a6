/* Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): a notification message. */
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private final String content;

    public GTNotificationMessage(String taskId, String messageId, String content) {
        super(taskId, messageId);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
