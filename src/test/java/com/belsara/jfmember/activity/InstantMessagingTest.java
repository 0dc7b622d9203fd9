/*
 * Drives the instant-messaging flow under Robolectric against the test backend, whose backend()
 * call runs once before the class's tests. The contacts page asks the bridge for the contact list
 * and reads the JSON its initList callback receives. openIM is then checked to reconnect after a
 * forced failed connection and to start a chat for the chosen contact. A second test passes a
 * received-message broadcast through the notify receiver, runs the service it starts and inspects
 * the posted notification. A third pins the chat row type chosen for each message type and
 * direction.
 */
package com.belsara.jfmember.activity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.activity.chtting.model.ChattingRowType;
import com.belsara.jfmember.activity.chtting.model.ChattingsRowUtils;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.service.PatientYuntxNotifyReceiver;
import com.yuntongxun.ecsdk.ChattingActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.booter.ECNotifyReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Instant messaging: the contacts page, opening a chat, and an incoming message. */
@RunWith(RobolectricTestRunner.class)
public class InstantMessagingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs before any test, so every bridge call below has a backend to answer.
        backend();
    }

    @Test
    public void contactsComeFromTheBackendAndOpenAChatAlsoAfterAFailedConnection() throws Exception {
        signIn("13914000001");
        WebView page = pageView("imList/imList");
        bridge(page).getContactList();
        // The contact list reaches the page as the argument of its initList callback; the JSON
        // maps three keys to contact ids, and 2002 is the id opened below.
        assertEquals("{\"gjgls\":\"2001\",\"gjdoctor\":\"2002\",\"jdperson\":\"2003\"}", callback(page, "initList"));

        // With the client user set to null, init is expected to leave the state at CONNECT_FAILED,
        // so openIM has to bring it to CONNECT_SUCCESS itself.
        CCPAppManager.setClientUser(null);
        SDKCoreHelper.init(RuntimeEnvironment.getApplication());
        assertEquals(ECDevice.ECConnectState.CONNECT_FAILED, SDKCoreHelper.getConnectState());
        bridge(page).openIM("2002", "1");
        assertEquals(ECDevice.ECConnectState.CONNECT_SUCCESS, SDKCoreHelper.getConnectState());
        assertChatWith("2002", "私人医生");
        // Opening the same contact again, now already connected, must still start a chat with it.
        bridge(page).openIM("2002", "1");
        assertChatWith("2002", "私人医生");
    }

    /**
     * Takes the next started activity off the application's queue, so each call consumes one
     * start; it checks the contact id extra, then builds the chat activity from that intent to
     * read the title the activity sets.
     */
    private static void assertChatWith(String id, String title) {
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id, chat.getStringExtra(ChattingActivity.EXTRA_CONTACT_ID));
        assertEquals(title, Robolectric.buildActivity(ChattingActivity.class, chat).setup().get().getTitle());
    }

    @Test
    public void aReceivedMessageIsNotifiedWithItsSenderAndText() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ECNotifyReceiver.ACTION_RECEIVED_MESSAGE)
                .putExtra(ECNotifyReceiver.EXTRA_MESSAGE,
                        new ECMessage(ECMessage.Type.TXT, ECMessage.Direction.RECEIVE, "2002", "明天复诊")));
        // Broadcasts sent with sendBroadcast are delivered when the main looper runs, so it is
        // idled before looking for started services.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent service;
        // Other services may already sit in the queue, so it is drained until the notify service's
        // intent appears; if it never does, getNextStartedService returns null and the test fails
        // with a NullPointerException.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!new ComponentName(app, PatientYuntxNotifyReceiver.NotifyService.class).equals(service.getComponent()));
        // Robolectric only records started services, so the service is created and given one start
        // command by hand: flags 0, start id 1.
        Robolectric.buildService(PatientYuntxNotifyReceiver.NotifyService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification note = shadowOf(manager).getAllNotifications().get(0);
        // The text joins sender id and body with a full-width colon: sender 2002 and body 明天复诊
        // give 2002：明天复诊.
        assertEquals("2002：明天复诊", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open WebActivity, read from the intent saved in its
        // PendingIntent.
        assertEquals(WebActivity.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void rowTypesFollowTypeAndDirection() {
        // Four message types, each with both directions, give eight distinct row ids.
        assertEquals(ChattingRowType.DESCRIPTION_ROW_RECEIVED.getId(), row(ECMessage.Type.TXT, ECMessage.Direction.RECEIVE));
        assertEquals(ChattingRowType.DESCRIPTION_ROW_TRANSMIT.getId(), row(ECMessage.Type.TXT, ECMessage.Direction.SEND));
        assertEquals(ChattingRowType.VOICE_ROW_RECEIVED.getId(), row(ECMessage.Type.VOICE, ECMessage.Direction.RECEIVE));
        assertEquals(ChattingRowType.VOICE_ROW_TRANSMIT.getId(), row(ECMessage.Type.VOICE, ECMessage.Direction.SEND));
        assertEquals(ChattingRowType.FILE_ROW_RECEIVED.getId(), row(ECMessage.Type.FILE, ECMessage.Direction.RECEIVE));
        assertEquals(ChattingRowType.FILE_ROW_TRANSMIT.getId(), row(ECMessage.Type.FILE, ECMessage.Direction.SEND));
        assertEquals(ChattingRowType.IMAGE_ROW_RECEIVED.getId(), row(ECMessage.Type.IMAGE, ECMessage.Direction.RECEIVE));
        assertEquals(ChattingRowType.IMAGE_ROW_TRANSMIT.getId(), row(ECMessage.Type.IMAGE, ECMessage.Direction.SEND));
    }

    private static Integer row(ECMessage.Type type, ECMessage.Direction direction) {
        // Only type and direction vary between calls; the sender is 2002 and the text is empty.
        return ChattingsRowUtils.getMessageRowType(new ECMessage(type, direction, "2002", ""));
    }
}
