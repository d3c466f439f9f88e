/*
 * Lists the push channels a result can come from and the command kinds a result reports.
 */
package im.zego.zpns.enums;

/**
 * 推送常量
 */
public class ZPNsConstants {

    /**
     * 推送来源
     */
    public enum PushSource {
        ZEGO, FCM, HUAWEI, XIAOMI, VIVO, OPPO
    }

    /**
     * 推送命令类型
     */
    public enum PushCmdType {
        REGISTER
    }
}
