// Stand-in for JPush's notification message: what a tapped or received notification carried.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId = "";
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationExtras = "";
    public int notificationId;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
