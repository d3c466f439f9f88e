/*
 * Per-channel enable switches and the credentials each channel's register passes; they default to
 * false and null.
 */
package im.zego.zpns.util;

/**
 * 推送配置
 */
public class ZPNsConfig {

    public boolean enableFCMPush;
    public boolean enableHWPush;
    public boolean enableMiPush;
    public boolean enableVivoPush;
    public boolean enableOppoPush;

    public String miAppID;
    public String miAppKey;
    public String hwAppID;
    public String oppoAppKey;
    public String oppoAppSecret;
}
