/*
 * Drives the app's native activities under Robolectric against the test backend, by setting text
 * fields, clicking views and list rows, and reading what they start, toast or show. The helpers
 * read the application's queue of started activities and the text of views and list rows. They
 * also log in through the native login screen and switch the shadow connectivity state, so that
 * offline paths can be tested. Several tests reuse one activity across steps and wait on toasts or
 * adapter contents. Because some app state lasts between tests, one test clears the stored user
 * first.
 */
package com.belsara.jfmember.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.backend.BackendServer;
import com.belsara.jfmember.method.ApiInterfaceTool;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.method.UserSharedPreferences;
import com.yuntongxun.ecsdk.ChattingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.follow;
import static com.belsara.jfmember.AppTestSupport.nextStarted;
import static com.belsara.jfmember.AppTestSupport.register;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native screens: doctor search and detail, departments, native login/register, balance, settings, orders. */
@RunWith(RobolectricTestRunner.class)
public class NativeScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    private static Intent next() {
        // Consumes the next started activity's intent, or returns null when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int position, int id) {
        // Asks the adapter for a fresh row view with no recycled view and reads one TextView from
        // it, so the ListView needs no layout pass.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static LoginActivity typeLogin(String phone, String password) {
        // Fills both fields and clicks log in, then returns at once; callers wait on the outcome
        // themselves.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_phone_edt)).setText(phone);
        ((TextView) login.findViewById(R.id.login_pwd_edt)).setText(password);
        login.findViewById(R.id.login_log_in).performClick();
        return login;
    }

    private static void nativeLogin(String phone, String password) throws InterruptedException {
        LoginActivity login = typeLogin(phone, password);
        // A successful login finishes the screen and starts HomeActivity, and nextStarted consumes
        // that start.
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    private static void online(boolean connected) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // false sets no active network at all; true sets a connected Wi-Fi network.
        shadowOf(network).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void searchListsMatchingDoctorsAndTheDetailFollowToggles() throws Exception {
        signIn("13970000001");
        SearchHistoryActivity history = Robolectric.setupActivity(SearchHistoryActivity.class);
        ((TextView) history.findViewById(R.id.base_search_edt)).setText("市第一医院");
        // Confirming on the history screen starts SearchActivity with a keyword extra;
        // SearchActivity is built from that same intent, so it receives the keyword.
        history.findViewById(R.id.base_sreach_confirm).performClick();
        Intent search = next();
        assertEquals("市第一医院", search.getStringExtra("keyword"));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.search_listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The two matching doctors are compared as a set, so the order of the rows does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("陈明", "刘洋")), new HashSet<>(Arrays.asList(
                row(list, 0, R.id.search_item_name), row(list, 1, R.id.search_item_name))));

        // The native login runs after the list has loaded and before a row is tapped.
        nativeLogin("13970000001", "secret");
        list.performItemClick(null, 0, 0);
        Activity detail = follow(DocDetailActivity.class);
        // The name is read from the same first row that was tapped, so the test holds whichever
        // doctor comes first.
        String name = row(list, 0, R.id.search_item_name);
        waitFor(() -> name.equals(text(detail, R.id.doc_detail_doc_name)));
        assertEquals("市第一医院", text(detail, R.id.doc_detail_doc_hospital));
        View follow = detail.findViewById(R.id.doc_detail_doc_attention);
        // Each click flips the label between 已关注 and 关注; each state is waited for because the
        // label changes only after the reply.
        follow.performClick();
        waitFor(() -> "已关注".equals(text(detail, R.id.doc_detail_doc_attention)));
        follow.performClick();
        waitFor(() -> "关注".equals(text(detail, R.id.doc_detail_doc_attention)));
        ((GridView) detail.findViewById(R.id.doc_detail_service_gv)).performItemClick(null, 0, 0);
        // The first service in the grid opens the chat screen.
        assertEquals(ChattingActivity.class.getName(), nextStarted());

        ((TextView) screen.findViewById(R.id.base_search_edt)).setText("无此医生");
        // Searching again on the same screen for a keyword nobody matches must leave the list's
        // adapter with no rows.
        screen.findViewById(R.id.base_sreach_confirm).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void homeMenuOpensTheNativeScreensAndChangeInfoAsksForALogin() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // the stored preferences outlive a test, so another test's user is removed here
        UserSharedPreferences.getInstance().DelSharedPreferences(home, JFMConfig.userModelJsonString);
        // Menu items are located by title in the home_menu array, so the indices follow the
        // resource order.
        List<String> titles = Arrays.asList(home.getResources().getStringArray(R.array.home_menu));
        shadowOf(home).clickMenuItem(titles.indexOf("关于我们"));
        assertEquals(AboutUsActivity.class.getName(), nextStarted());
        shadowOf(home).clickMenuItem(titles.indexOf("搜索医生"));
        assertEquals(SearchHistoryActivity.class.getName(), nextStarted());
        shadowOf(home).clickMenuItem(titles.indexOf("修改资料"));
        // With no stored user, 修改资料 opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        shadowOf(home).clickMenuItem(titles.indexOf("历史服务"));
        // 历史服务 shows a dialog instead of starting an activity, and its list must hold 4 entries.
        assertEquals(4, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.viewpager_services_lv)).getCount());
    }

    @Test
    public void allDeptListsDepartmentsAndOnATapTheirSubDepartments() throws Exception {
        // While offline, the department screen must toast the text 600 and dismiss its progress
        // dialog; the network is then restored before the real load.
        online(false);
        Robolectric.setupActivity(AllDeptActivity.class);
        waitFor(() -> "600".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        online(true);

        Activity depts = Robolectric.setupActivity(AllDeptActivity.class);
        ListView main = (ListView) depts.findViewById(R.id.search_dpt_stub_main);
        ListView sub = (ListView) depts.findViewById(R.id.search_dpt_stub_sub);
        waitFor(() -> main.getAdapter() != null);
        assertEquals(Arrays.asList("内科", "中医科"), Arrays.asList(main.getAdapter().getItem(0), main.getAdapter().getItem(1)));
        // Row 1 is tapped before row 0, so the sub list must show the last tapped department's
        // children: two for 内科.
        main.performItemClick(null, 1, 0);
        main.performItemClick(null, 0, 0);
        assertEquals(2, sub.getAdapter().getCount());
        assertEquals(Arrays.asList("心内科", "内分泌科"), Arrays.asList(sub.getAdapter().getItem(0), sub.getAdapter().getItem(1)));
    }

    @Test
    public void nativeRegisterTakesTheTextedCodeAndNativeLoginTheRegisteredPassword() throws Exception {
        String phone = "13970000003";
        Activity screen = Robolectric.setupActivity(RegisterActivity.class);
        ((TextView) screen.findViewById(R.id.base_phone_edt)).setText(phone);
        ((TextView) screen.findViewById(R.id.base_pwd_edt)).setText("secret");
        screen.findViewById(R.id.base_validation_send).performClick();
        // The test backend's SMS gateway records the last code sent to each phone, and the test
        // reads the code back from it.
        BackendServer.SmsGateway sms = backend().sms;
        waitFor(() -> sms.lastCode(phone) != null);
        String code = sms.lastCode(phone);
        TextView typed = (TextView) screen.findViewById(R.id.base_validation_edt);
        // The first digit is changed, 1 to 2 and any other digit to 1, so the typed code is always
        // wrong: 4821 becomes 1821.
        typed.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        screen.findViewById(R.id.register_confirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        typed.setText(code);
        // The correct code is first submitted offline, which must toast 600 and close the progress
        // dialog; it is then submitted online, which must register and finish the screen.
        online(false);
        screen.findViewById(R.id.register_confirm).performClick();
        waitFor(() -> "600".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        online(true);
        screen.findViewById(R.id.register_confirm).performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()) && screen.isFinishing());

        // isLogin is reset so the wrong-password attempt can be shown to leave it false.
        JFMApplication.isLogin = false;
        typeLogin(phone, "wrong");
        // A log entry under the logon API's tag marks that the attempt has been handled; by then
        // no activity may have started.
        waitFor(() -> !ShadowLog.getLogsForTag(ApiInterfaceTool.API_logon.getId()).isEmpty());
        assertEquals(null, nextStarted());
        assertFalse(JFMApplication.isLogin);
        nativeLogin(phone, "secret");
        assertTrue(JFMApplication.isLogin);
        // The change-info screen must show the phone that was just registered.
        assertEquals(phone, text(Robolectric.setupActivity(ChangeInfoActivity.class), R.id.change_info_phone_edt));
    }

    @Test
    public void nativeRegisterOfARegisteredPhoneShowsTheBackendsRefusal() throws Exception {
        // The phone is registered beforehand, so the native register must show the backend's
        // refusal text.
        register("13970000002", "secret");
        Activity screen = Robolectric.setupActivity(RegisterActivity.class);
        ((TextView) screen.findViewById(R.id.base_phone_edt)).setText("13970000002");
        ((TextView) screen.findViewById(R.id.base_pwd_edt)).setText("secret");
        screen.findViewById(R.id.register_confirm).performClick();
        waitFor(() -> "手机号码已经注册，请重新输入或找回密码。".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void balanceRowsBankScreensAndRecordRowFiveOpenTheirScreens() throws Exception {
        Activity balance = Robolectric.setupActivity(AccountBalanceActivity.class);
        ListView rows = (ListView) balance.findViewById(R.id.account_balance_lv);
        Class<?>[] opened = {BalanceChargeActivity.class, WithDrawalActivity.class, HistoryDetailActivity.class};
        // Rows 0 to 2 open, in order, the three screens listed in opened.
        for (int i = 0; i < 3; i++) {
            rows.performItemClick(null, i, 0);
            assertEquals(opened[i].getName(), nextStarted());
        }
        balance.findViewById(R.id.text_right).performClick();
        assertEquals(BindBankActivity.class.getName(), nextStarted());
        // Committing on the withdrawal screen opens the withdrawal detail.
        Robolectric.setupActivity(WithDrawalActivity.class).findViewById(R.id.with_drawal_commit).performClick();
        assertEquals(DrawalDetailActivity.class.getName(), nextStarted());
        assertEquals("绑定银行卡", text(Robolectric.setupActivity(BankModifyActivity.class), R.id.text_title));

        ListView record = (ListView) Robolectric.setupActivity(RecordDetailActivity.class).findViewById(R.id.recorddetail_lv);
        // the radio row 0 is never recycled into a normal row
        assertNotEquals(record.getAdapter().getItemViewType(0), record.getAdapter().getItemViewType(1));
        // Row 2 opens a date dialog; DatePicker months count from 0, so month 2 shows as 3 in the
        // toast, with no zero padding.
        record.performItemClick(null, 2, 0);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) date.findViewById(R.id.datepicker)).updateDate(2026, 2, 5);
        date.findViewById(R.id.confirm).performClick();
        assertEquals("2026-3-5", ShadowToast.getTextOfLatestToast());
        // Row 5 opens the status screen titled 病情主诉.
        record.performItemClick(null, 5, 0);
        Activity status = follow(MainStatusActivity.class);
        assertEquals("病情主诉", text(status, R.id.text_title));
    }

    @Test
    public void settingsTogglesSwitchTheirImagesAndThePasswordRowOpensChangePwd() {
        Activity settings = Robolectric.setupActivity(MySettingActivity.class);
        ImageView notice = (ImageView) settings.findViewById(R.id.my_setting_notice_img);
        ImageView voice = (ImageView) settings.findViewById(R.id.my_setting_voice_img);
        // The first click sets the notice image to not-open and leaves voice open; a new settings
        // screen shows the same, so the choice is stored, and the second click restores it.
        notice.performClick();
        assertEquals(R.drawable.setting_not_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.setting_is_open, shadowOf(voice.getDrawable()).getCreatedFromResId());
        ImageView reopened = (ImageView) Robolectric.setupActivity(MySettingActivity.class).findViewById(R.id.my_setting_notice_img);
        assertEquals(R.drawable.setting_not_open, shadowOf(reopened.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertEquals(R.drawable.setting_is_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        settings.findViewById(R.id.my_setting_pwd_rl).performClick();
        assertEquals(ChangePwdActivity.class.getName(), nextStarted());
    }

    @Test
    public void anOrderOpensItsDetailShapedByItsType() throws Exception {
        ListView orders = (ListView) Robolectric.setupActivity(MyOrderActivity.class).findViewById(R.id.my_order_lv);
        // The first order is a phone consultation package, so its detail shows the advisory label
        // and hides the history section.
        orders.performItemClick(null, 0, 0);
        Activity detail = follow(OrderDetailActivity.class);
        assertEquals("电话咨询套餐详情", text(detail, R.id.text_title));
        assertEquals("咨询详情", text(detail, R.id.order_detail_advisory));
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_history).getVisibility());
    }
}
