// Stand-in for MiPush's register command result.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/**
 * Lacks getCommand, which MiPush's message uses to tell register results from other commands.
 */
public class MiPushCommandMessage implements Serializable {

    private List<String> commandArguments;
    private long resultCode;
    private String reason;

    public MiPushCommandMessage(List<String> commandArguments, long resultCode, String reason) {
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }
}
