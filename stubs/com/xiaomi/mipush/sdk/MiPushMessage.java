// Stand-in for MiPush's pushed message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Holds only four fields, while MiPush's message also has a message id and extras.
 */
public class MiPushMessage implements Serializable {

    private String title;
    private String description;
    private String content;
    private int notifyId;

    public MiPushMessage(String title, String description, String content, int notifyId) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.notifyId = notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
