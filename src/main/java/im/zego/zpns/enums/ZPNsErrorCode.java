/*
 * Two outcomes; sendRegistered picks REGISTER_FAILS whenever a channel reports an error.
 */
package im.zego.zpns.enums;

/**
 * 错误码
 */
public enum ZPNsErrorCode {
    SUCCESS, REGISTER_FAILS
}
