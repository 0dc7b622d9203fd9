/*
 * Sends requests through the BasePostOperation singleton to the BackendServer and checks the
 * parsed responses that reach an ApiRequestListener. call() turns the asynchronous listener into a
 * return value; the other helpers build the params for SMS codes, registration and news lists. The
 * server keeps users and codes for the whole class, so each test uses its own phone number.
 */
package com.belsara.jfmember.service;

import android.content.Context;
import android.os.Looper;

import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.backend.BackendServer;
import com.belsara.jfmember.entity.NewsContext;
import com.belsara.jfmember.entity.SendSmsResponse;
import com.belsara.jfmember.entity.SendSmsToolWitnParams;
import com.belsara.jfmember.entity.SportsListContext;
import com.belsara.jfmember.entity.httpModelTool.GetNewsListResponse;
import com.belsara.jfmember.entity.httpModelTool.GetSportsListResponse;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.LoginToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.NewsListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.RegisterToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SportsListToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportToolWitnParams;
import com.belsara.jfmember.entity.httpModelTool.UpdateSportsResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests go through the app's own request code to the backend stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class BasePostOperationTest {

	private static BackendServer backend;
	private final Context context = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startBackend() throws Exception {
		// Within one class loader start() returns the instance already running. An instance from
		// another loader shares only the SMS codes, which is all smsCode() reads.
		backend = BackendServer.start();
	}

	/** Sends one request and returns what reached the listener: the parsed response, or "error". */
	private Object call(BiConsumer<BasePostOperation, ApiAsyncTasks.ApiRequestListener> request) throws InterruptedException {
		// The listener may run on another thread; the AtomicReference makes its write visible to
		// the polling loop below.
		AtomicReference<Object> got = new AtomicReference<>();
		request.accept(BasePostOperation.getInstance(), new ApiAsyncTasks.ApiRequestListener() {
			public void onSuccess(String action, Object response) {
				got.set(response);
			}

			public void onError(String action, int errid, String error) {
				// Every error becomes the same "error" marker, so errid and the message are not
				// checked.
				got.set("error");
			}
		});
		// Polls at most 500 times at 20 ms, about ten seconds. Idling the main looper on each
		// round runs any listener call posted there. If nothing arrives the result is null.
		for (int i = 0; i < 500 && got.get() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return got.get();
	}

	private RegisterToolWithResponse register(String phone, String password, String smscode) throws InterruptedException {
		RegisterToolWithParams params = new RegisterToolWithParams();
		params.setUsername(phone);
		params.setPassword(password);
		params.setSmscode(smscode);
		// A refusal with status 200 comes back as HTTP 200 with resultCode "1". It therefore
		// reaches onSuccess as a parsed response rather than "error".
		return (RegisterToolWithResponse) call((op, l) -> op.onRegister(context, params, l));
	}

	private String smsCode(String phone) throws InterruptedException {
		SendSmsToolWitnParams params = new SendSmsToolWitnParams();
		params.setPhone(phone);
		assertEquals("successful", ((SendSmsResponse) call((op, l) -> op.sendSms(context, params, l))).getSource());
		// The server answers only "successful"; the code itself is readable only from the SMS
		// gateway's record for the phone.
		return backend.sms.lastCode(phone);
	}

	@Test
	public void registrationTakesTheSmsCodeOncePerPhone() throws Exception {
		String code = smsCode("13955550001");
		// A failed check does not mark the code as used, so the correct code still registers on
		// the next call.
		assertEquals("1", register("13955550001", "PW1", code + "9").getResultCode());
		RegisterToolWithResponse ok = register("13955550001", "PW1", code);
		assertEquals("0", ok.getResultCode());
		assertTrue(ok.getSource().getToken().length() > 0);
		// The registered-phone check runs before the code check, so the reused code never gets as
		// far as validation.
		assertEquals("手机号码已经注册", register("13955550001", "PW1", code).getErrCode());
	}

	@Test
	public void loginAnswersTokenAndPatidAndAWrongPasswordEndsInError() throws Exception {
		register("13955550002", "PW2", smsCode("13955550002"));
		LoginToolWithParams params = new LoginToolWithParams();
		params.setUsername("13955550002");
		params.setPassword("PW2");
		LoginToolWithResponse r = (LoginToolWithResponse) call((op, l) -> op.onLogin(context, params, l));
		assertTrue(r.getSource().getToken().length() > 0);
		assertTrue(r.getSource().getPatid() > 0);
		params.setPassword("PW3");
		// A wrong password gets HTTP 401 from the server, which reaches onError.
		assertEquals("error", call((op, l) -> op.onLogin(context, params, l)));
	}

	@Test
	public void aSportUpdateIsReadBackInTheSportsList() throws Exception {
		UpdateSportToolWitnParams update = new UpdateSportToolWitnParams();
		// The server refuses the update unless plan 503 belongs to patid 1002 in its seed data.
		update.setPatid(1002);
		update.setKcalid(503);
		update.setTargetKcal(400);
		update.setDuration(40);
		update.setActualKcal(287.5f);
		assertEquals("0", ((UpdateSportsResponse) call((op, l) -> op.onUpdateSport(context, update, l))).getResultCode());
		SportsListToolWitnParams list = new SportsListToolWitnParams();
		list.setPatid(1002);
		// Today's recorded actuals replace the plan's duration and kcal values in the list entry.
		SportsListContext.SportItem item = ((GetSportsListResponse) call((op, l) -> op.onGetSportsList(context, list, l)))
				.getSource().getItems().get(0);
		assertEquals(287.5f, item.getActualKcal(), 0.01f);
		assertEquals(40, item.getDuration());
	}

	@Test
	public void newsAreFilteredByType() throws Exception {
		// The server sorts news by time, newest first, so ids come back in that order within each
		// type.
		assertEquals(List.of(2, 1), newsIds(1));
		assertEquals(List.of(3), newsIds(2));
		// a kept instance serves a second request too
		NewsListToolWitnParams first = new NewsListToolWitnParams();
		first.setType(1);
		NewsListToolWitnParams second = new NewsListToolWitnParams();
		second.setType(2);
		// The first request has a null listener and only the second fills the reference. Its
		// answer must be the type-2 list, so the first request neither answers in its place nor
		// blocks it.
		Object answer = call((op, l) -> {
			op.onGetNewsList(context, first, null);
			op.onGetNewsList(context, second, l);
		});
		assertEquals(3, ((GetNewsListResponse) answer).getSource().get(0).getId());
	}

	private List<Integer> newsIds(int type) throws InterruptedException {
		NewsListToolWitnParams params = new NewsListToolWitnParams();
		params.setType(type);
		List<Integer> ids = new ArrayList<>();
		for (NewsContext n : ((GetNewsListResponse) call((op, l) -> op.onGetNewsList(context, params, l))).getSource()) {
			ids.add(n.getId());
		}
		return ids;
	}
}
