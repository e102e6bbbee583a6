/* Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk, not served by the registry): a pushed message. */
package com.xiaomi.mipush.sdk;

/**
 * Unlike the MiPush class, this stub carries only these five fields, with no title, description or
 * extras.
 */
public class MiPushMessage {
    private final String messageId;
    private final String content;
    private final String topic;
    private final String alias;
    private final String userAccount;

    public MiPushMessage(String messageId, String content, String topic, String alias, String userAccount) {
        this.messageId = messageId;
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.userAccount = userAccount;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", content=" + content + ", topic=" + topic
                + ", alias=" + alias + ", userAccount=" + userAccount + "}";
    }
}
