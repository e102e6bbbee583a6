/* Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): the ids every Getui message carries. */
package com.igexin.sdk.message;

public class GTPushMessage {
    private final String taskId;
    private final String messageId;

    public GTPushMessage(String taskId, String messageId) {
        this.taskId = taskId;
        this.messageId = messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }
}
