/*
 * Tells a pass-through message from a notification in ZPNsMessage.
 */
package r9;

/**
 * 推送类型
 */
public enum PushType {
    NOTIFICATION, THROUGH_MESSAGE
}
