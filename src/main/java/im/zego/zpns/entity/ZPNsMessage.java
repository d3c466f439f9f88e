/*
 * Carries one push notification or pass-through message from a push client to the
 * ZPNsMessageReceiver callbacks. It is Serializable so it can travel as an intent extra. Its
 * fields can be filled through the fluent Builder, through the setters, or through a Parcel
 * constructor that restores only title and content. pushSource and pushType describe where the
 * push came from and what kind it is, and pushMessage keeps the provider's own object. Serializing
 * a message also serializes that object, so writing fails if the stored object is not itself
 * serializable.
 */
package im.zego.zpns.entity;

import android.os.Parcel;

import im.zego.zpns.enums.ZPNsConstants;

import java.io.Serializable;

import r9.PushType;

public class ZPNsMessage implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 附加字段
     */
    private String extras;

    /**
     * 推送类型
     */
    private PushType pushType;

    /**
     * 推送来源
     */
    private ZPNsConstants.PushSource pushSource;

    /**
     * 返回参数
     */
    private Object pushMessage;

    /**
     * 通知ID
     */
    private int notifyId;

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public Object getPushMessage() {
        return pushMessage;
    }

    public ZPNsConstants.PushSource getPushSource() {
        return pushSource;
    }

    public PushType getPushType() {
        return pushType;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    /**
     * Reads title and then content, in that order, so the parcel must have been written in the
     * same order; the other fields keep their defaults, which are null and 0 for notifyId.
     */
    protected ZPNsMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public void setPushMessage(Object pushMessage) {
        this.pushMessage = pushMessage;
    }

    public void setPushSource(ZPNsConstants.PushSource pushSource) {
        this.pushSource = pushSource;
    }

    public void setPushType(PushType pushType) {
        this.pushType = pushType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies every builder field, so a message built without notifyId gets 0 and any string left
     * unset stays null.
     */
    private ZPNsMessage(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;

        this.pushType = builder.pushType;
        this.pushSource = builder.pushSource;
        this.pushMessage = builder.pushMessage;

        this.extras = builder.extras;
        this.notifyId = builder.notifyId;
    }

    /**
     * Null fields print as the text null.
     */
    @Override
    public String toString() {
        // notifyId is not included, so two messages that differ only in notification ID print the
        // same text.
        return "{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", extras='" + extras + '\'' +
                ", pushType='" + pushType + '\'' +
                ", pushSource='" + pushSource + '\'' +
                ", pushMessage='" + pushMessage + '\'' +
                '}';
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable builder that can be reused: build copies its current values into a new message, so
     * later calls on the builder do not change messages it has already built.
     */
    public static class Builder {

        private String title;
        private String content;
        private String extras;
        private PushType pushType;
        private ZPNsConstants.PushSource pushSource;
        private Object pushMessage;
        private int notifyId;


        public ZPNsMessage build() {
            return new ZPNsMessage(this);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder extras(String extras) {
            this.extras = extras;
            return this;
        }

        public Builder notifyId(int notifyId) {
            this.notifyId = notifyId;
            return this;
        }

        public Builder pushMessage(Object pushMessage) {
            this.pushMessage = pushMessage;
            return this;
        }

        public Builder pushSource(ZPNsConstants.PushSource pushSource) {
            this.pushSource = pushSource;
            return this;
        }

        public Builder pushType(PushType pushType) {
            this.pushType = pushType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }

}
