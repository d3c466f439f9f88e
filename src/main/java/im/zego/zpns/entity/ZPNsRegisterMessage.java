/*
 * Reports the outcome of registering with a push provider and reaches
 * ZPNsMessageReceiver.onRegistered as a serialized intent extra. errorCode starts as SUCCESS and
 * msg as empty, both in the class and in its Builder, so a result built without them reads as a
 * success with no message. commandResult holds the registration result, which the receiver
 * overwrites with the value getPushID returns before delivery. pushSource and pushMessage record
 * the provider and its raw result.
 */
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;

import java.io.Serializable;

public  class ZPNsRegisterMessage implements Serializable {

    /**
     * 错误码
     */
    private ZPNsErrorCode errorCode =  ZPNsErrorCode.SUCCESS;
    /**
     * errorCode对应的信息
     */
    private String msg = "";

    /**
     * 注册结果
     *
     * commandResult      注册返回的结果
     */
    private String commandResult;

    /**
     *
     *
     * pushSource      注册返回的结果 (主动获取此状态的cmdType推送来源)
     *
     */
    private ZPNsConstants.PushSource pushSource;

    /**
     *
     *
     * pushMessage      第三方底层方法返回结果(主动获取此状态的on_registered返回参数)
     *
     */
    private Object pushMessage;

    /**
     *
     *
     * cmdType      推送回调命名结果(主动获取此状态的on_registered)
     *
     */
    private ZPNsConstants.PushCmdType pushCmdType;


    private String pushID = "";

    /**
     * Overrides the field initialisers with the builder's values, so passing null to errorCode or
     * msg on the builder leaves null here, not SUCCESS or an empty string.
     */
    private ZPNsRegisterMessage(Builder builder) {

        this.errorCode = builder.errorCode;
        this.msg = builder.msg;
        this.commandResult = builder.commandResult;

        this.pushCmdType = builder.pushCmdType;
        this.pushSource = builder.pushSource;
        this.pushMessage = builder.pushMessage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getCommandResult() {
        return commandResult;
    }

    public ZPNsErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public ZPNsConstants.PushCmdType getPushCmdType() {
        return pushCmdType;
    }

    public Object getPushMessage() {
        return pushMessage;
    }

    public ZPNsConstants.PushSource getPushSource() {
        return pushSource;
    }

    /**
     * ZPNsMessageReceiver uses this to replace the raw registration result with the getPushID
     * value before onRegistered runs.
     */
    public void setCommandResult(String commandResult) {
        this.commandResult = commandResult;
    }

    public void setErrorCode(ZPNsErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPushCmdType(ZPNsConstants.PushCmdType pushCmdType) {
        this.pushCmdType = pushCmdType;
    }

    /**
     * The object stored here is serialized along with the message when it is put into an intent,
     * so it must be serializable.
     */
    public void setPushMessage(Object pushMessage) {
        this.pushMessage = pushMessage;
    }

    public void setPushSource(ZPNsConstants.PushSource pushSource) {
        this.pushSource = pushSource;
    }


    public static class Builder {

        /**
         * Mirrors the message class defaults, so a result counts as a success unless an error code
         * is set explicitly.
         */
        private ZPNsErrorCode errorCode = ZPNsErrorCode.SUCCESS;

        private String msg = "";

        private String commandResult;

        private ZPNsConstants.PushSource pushSource;
        private Object pushMessage;

        private ZPNsConstants.PushCmdType pushCmdType;

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several results.
         */
        public ZPNsRegisterMessage build() {

            return new ZPNsRegisterMessage(this);
        }

        public Builder commandResult(String commandResult) {
            this.commandResult = commandResult;
            return this;
        }

        public Builder errorCode(ZPNsErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder pushCmdType(ZPNsConstants.PushCmdType pushCmdType) {
            this.pushCmdType = pushCmdType;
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
    }
}
