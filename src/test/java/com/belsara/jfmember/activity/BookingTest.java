/*
 * Books appointments as a logged-in member through the doctorList, guahao, myReservation,
 * appregistered and reservation pages, and checks the toasts and the appointment list. register
 * searches the doctor list for a matching slot, opens guahao, reads the first outpatient type,
 * makes the appointment and returns the resulting toast. myAppointments returns the init data of
 * the appointments page. One test fills a single-patient slot so that the next member's attempt is
 * refused.
 */
package com.belsara.jfmember.activity;

import android.webkit.WebView;

import com.belsara.jfmember.Interface.JavaScriptInterface;
import com.belsara.jfmember.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The booking jobs: clinic registration, booking for someone else, my appointments. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }


    /** Picks the doctor's slot on doctorList and registers for it on guahao with the first outpatient type. */
    private static String register(String doctorId, String period) throws Exception {
        WebView docs = pageView("doctorList/doctorList");
        bridge(docs).getAppointmentDocList();
        // The list is an object whose source array holds one entry per day, each with a date and a
        // docList. goGuaHao is called for every doctor entry that matches both the id and the
        // period, using that day's date.
        for (JsonElement day : JsonParser.parseString(callback(docs, "init")).getAsJsonObject().getAsJsonArray("source")) {
            for (JsonElement e : day.getAsJsonObject().getAsJsonArray("docList")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("doctorId").getAsString().equals(doctorId) && d.get("timePeriod").getAsString().equals(period)) {
                    bridge(docs).goGuaHao(day.getAsJsonObject().get("date").getAsString(), period, d.get("doctorName").getAsString(),
                            doctorId, d.get("regtypeid").getAsString(), d.get("doclevid").getAsString(),
                            d.get("deptid").getAsString(), d.get("deptName").getAsString());
                }
            }
        }
        waitFor(() -> WebActivity.class.getName().equals(nextStarted()));
        WebView guahao = pageView("guahao/guahao");
        bridge(guahao).getGuaHaoInfo();
        String info = callback(guahao, "init");
        // The init data is wrapped in brackets so it parses as one JSON array. The first element
        // of that array is itself an array, and its first object carries the mzsortid. For
        // example, init data [{"mzsortid":"3"}],"P" parses to [[{"mzsortid":"3"}],"P"] and yields
        // 3.
        String mzsortid = JsonParser.parseString("[" + info + "]").getAsJsonArray().get(0).getAsJsonArray()
                .get(0).getAsJsonObject().get("mzsortid").getAsString();
        // The period chosen on the list must come back as the last value of the init data.
        assertTrue(info, info.endsWith(",\"" + period + "\""));
        // Cleared so the wait below only ends on a toast from this appointment.
        ShadowToast.reset();
        bridge(guahao).makeAppointment(mzsortid);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String myAppointments() throws Exception {
        WebView mine = pageView("myReservation/myReservation");
        bridge(mine).getMyAppointment();
        return callback(mine, "init");
    }

    @Test
    public void clinicRegistrationIsListed() throws Exception {
        signIn("13990000001");
        assertEquals("挂号成功", register("11", "下午"));
        String mine = myAppointments();
        assertTrue(mine, mine.contains("\"kind\":\"registration\"") && mine.contains("陈明") && mine.contains("下午"));
    }

    @Test
    public void bookingForSomeoneElseClosesThePageAndIsListed() throws Exception {
        signIn("13990000002");
        // goReservation("1") starts a WebActivity; the booking then made for someone else must be
        // listed with regtype "1".
        bridge(pageView("appregistered/appregistered")).goReservation("1");
        waitFor(() -> WebActivity.class.getName().equals(nextStarted()));
        WebActivity reservation = openPage("reservation/reservation");
        JavaScriptInterface bridge = bridge(webView(reservation, R.id.webview));
        bridge.makeOtherAppointment("王芳", "13800138000", LocalDate.now().plusDays(3).toString(), "体检");
        waitFor(() -> "预约成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful booking must also finish the reservation activity.
        waitFor(reservation::isFinishing);
        String mine = myAppointments();
        assertTrue(mine, mine.contains("王芳") && mine.contains("13800138000") && mine.contains("\"regtype\":\"1\""));
    }

    @Test
    public void refusedBookingsSaySo() throws Exception {
        signIn("13990000003");
        assertEquals("挂号成功", register("12", "上午"));
        // The slot holds one patient, so a second one is turned away.
        signIn("13990000004");
        assertEquals("挂号失败", register("12", "上午"));
        WebActivity reservation = openPage("reservation/reservation");
        // A date of 2000-01-01 and an empty note must be refused, and the reservation page
        // finishes in this case too.
        bridge(webView(reservation, R.id.webview)).makeOtherAppointment("王芳", "13800138000", "2000-01-01", "");
        waitFor(() -> "预约失败，请重新预约。".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reservation.isFinishing());
    }
}
