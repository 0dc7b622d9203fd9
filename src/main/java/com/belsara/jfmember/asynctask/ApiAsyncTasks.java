/*
 * Runs one API call off the main thread and reports the outcome to an ApiRequestListener.
 * doInBackground returns TIMEOUT_ERROR when the network is down. Otherwise it builds the request
 * through ApiRequestFactory, adds a token header for some actions, sends it synchronously and
 * hands the raw result to ApiResponsFactory; any Throwable along the way yields null.
 * onPostExecute turns that outcome into one onSuccess or onError call, unless there is no listener
 * or the context is a finishing Activity.
 */
package com.belsara.jfmember.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.method.ApiInterfaceTool;
import com.belsara.jfmember.util.UtilNetworkConnection;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ApiAsyncTasks extends AsyncTask<Void, Void, Object> {

	private ApiRequestListener mHandler;
	private String mReuqestAction;
	private Object mParameter;
	private Context mContext;

	private String cacheKeyUrl;

	/**
	 * Error codes passed to onError: 600 when there is no network, and 610 when the request or the
	 * response handling failed and produced null.
	 */
	public static final int TIMEOUT_ERROR = 600;

	public static final int BUSSINESS_ERROR = 610;// 业务错误

	private TYPE type = TYPE.GET;

	public enum TYPE {
		POST, GET, PUT;
	}

	public ApiAsyncTasks(Context mContext, String cacheKeyUrl,
			String mReuqestAction, ApiRequestListener mHandler, TYPE type,
			Object mParameter) {
		super();
		this.mContext = mContext;
		this.mReuqestAction = mReuqestAction;
		this.cacheKeyUrl = cacheKeyUrl;
		this.mHandler = mHandler;
		this.mParameter = mParameter;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Void... params) {

		// 提前判断网络是否正常
		if (!UtilNetworkConnection.getInstance().isNetworkAvailable(mContext)) {
			return TIMEOUT_ERROR;// 超时错误
		} else {

			RequestParams x_params = new RequestParams(cacheKeyUrl);

			try {
				x_params = ApiRequestFactory.getRequestParams(mContext,
						mReuqestAction, mParameter, x_params);
				// Connect timeout of 10000 ms, that is 10 seconds.
				x_params.setConnectTimeout(10000);
				x_params.setCacheSize(1000 * 60);
				// Actions are matched with ==, so the header is added only when the caller passes
				// the same String object that the ApiInterfaceTool getter returns. The value sent
				// is "token " followed by the application's current token.
				if (mReuqestAction == ApiInterfaceTool.API_logoff.getId()
						|| mReuqestAction == ApiInterfaceTool.API_Service_Plan.getId()
						|| mReuqestAction == ApiInterfaceTool.API_Bind_Member.getId()
						|| mReuqestAction== ApiInterfaceTool.API_My_Appointment.getId()
						|| mReuqestAction == ApiInterfaceTool.API_Make_Appointment.getId()
						|| mReuqestAction == ApiInterfaceTool.API_My_Family.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Change_Pwd.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Service_Package.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Package_Detail.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Service_Type.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Doctor_Detail.getId()
						|| mReuqestAction== ApiInterfaceTool.API_Subscribe_Doctor.getId()) {
					x_params = ApiRequestFactory.setRequestHeader("Authorization", "token "+JFMApplication.getInstance().token,
							x_params);
				}
				Object result = "";
				// POST reads the body as a JSONObject and GET as a String, so the response factory
				// receives a different type for each method. PUT has no branch of its own and is
				// sent as a GET.
				switch (type) {
				case POST:
					result = x.http().postSync(x_params, JSONObject.class);
					break;
				case GET:
					result = x.http().getSync(x_params, String.class);
					break;
				default:
					result = x.http().getSync(x_params, String.class);
					break;
				}
				// If result is null, toString throws here, and the catch below turns that into a
				// null result.
				LogUtil.d("httttttp2:" + result.toString());
				return ApiResponsFactory.onReponseWithResult(
						mReuqestAction, result);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object response) {
		if (mHandler != null
				&& !(mContext instanceof Activity && ((Activity) mContext)
						.isFinishing())) {
			// TIMEOUT_ERROR is what doInBackground returns when there is no network.
			if (response instanceof Integer) {
				mHandler.onError(mReuqestAction, (Integer) response, "网络连接失败");
			} else if (response != null) {
				mHandler.onSuccess(mReuqestAction, response);
			} else {
				mHandler.onError(mReuqestAction, BUSSINESS_ERROR, "获取数据失败");
			}
		}
	}

	/**
	 * 定义回调方法
	 * 
	 */
	public interface ApiRequestListener {
		public void onSuccess(String action, Object response);

		public void onError(String action, int errid, String error);
	}

}
