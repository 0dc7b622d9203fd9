/*
 * Shows the detail page of a doctor passed in the intent under "doc_detail". onCreate stores that
 * doctor in a static field, binds the views, wires the click listeners, sets up the chat client,
 * and then asks BasePostOperation for the full detail, with this activity as the listener.
 * onSuccess tells the reply apart by its runtime type. A detail reply fills the text views, builds
 * the service grid and the evaluation list, and sets the follow label. A subscribe reply, sent
 * when the follow label is tapped, only updates that label.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.adapter.DocDetailServiceGdAdapter;
import com.belsara.jfmember.adapter.DocDetailServiceLvAdapter;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.ClientUser;
import com.belsara.jfmember.entity.DocDetailModel;
import com.belsara.jfmember.entity.DocDetailPageModel;
import com.belsara.jfmember.entity.DoctorEvalsModel;
import com.belsara.jfmember.entity.SearchDocModel;
import com.belsara.jfmember.entity.SubscribeDocModel;
import com.belsara.jfmember.entity.UserModel;
import com.belsara.jfmember.entity.httpModelTool.DocDetailToolWithParams;
import com.belsara.jfmember.entity.httpModelTool.GetDocDetailToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SubscribeDocToolWithResponse;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.setting.ECPreferenceSettings;
import com.belsara.jfmember.setting.ECPreferences;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;
import com.yuntongxun.ecsdk.ECDevice;

import java.util.ArrayList;

/**
 * 查看医生详情
 */
public class DocDetailActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener {

	/**
	 * Points at the activity itself; the grid and list adapters get it as their Context.
	 */
	private Context context = this;

	private TopBarView topBarView;

	/**
	 * 医生基本信息布局
	 */
	private ImageView doc_detail_doc_img;// 头像
	private TextView doc_detail_doc_name;// 姓名
	private TextView doc_detail_doc_dpet;// 科室
	private TextView doc_detail_doc_position;// 职称
	private TextView doc_detail_doc_hospital;// 医院
	private TextView doc_detail_doc_attention;// 关注

	private RelativeLayout doc_detail_good_at_rl;// 擅长
	private TextView doc_detail_technology;// 医生成就

	/**
	 * 服务内容
	 */
	private GridView doc_detail_service_gv;
	private DocDetailServiceGdAdapter gv_adapter;

	private RelativeLayout doc_detail_eva_rl;// 评论
	private ListView doc_detail_eva_lv;
	private DocDetailServiceLvAdapter lv_adapter;

	/**
	 * Static, so every instance shares one doctor and each onCreate overwrites it; the title, the
	 * chat start, both requests and the grid adapter all read it.
	 */
	private static SearchDocModel docModel;
	
	/**
	 * The last detail reply and its page model, kept after onSuccess handles a detail result.
	 */
	private GetDocDetailToolWithResponse response;
	private DocDetailPageModel docDetailPageModel;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_docdetail);

		// Has to run before initView, which reads the doctor's name for the title; without the
		// extra this is null and that title call throws.
		docModel = (SearchDocModel) (getIntent().getSerializableExtra("doc_detail"));
		// initView must come first because initEvent attaches listeners to the views it finds;
		// initPageData comes last so the request starts once the screen is wired.
		initView();
		initEvent();
		initPageData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.doc_detail_doc_attention:// 关注
			doSubscribeDoc();
			break;

		// The top bar gets this activity as its click listener in initView, so its back button
		// arrives here.
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		topBarView = (TopBarView) findViewById(R.id.titlebar_head);

		doc_detail_doc_img = (ImageView) findViewById(R.id.doc_detail_doc_img);
		doc_detail_doc_name = (TextView) findViewById(R.id.doc_detail_doc_name);
		doc_detail_doc_dpet = (TextView) findViewById(R.id.doc_detail_doc_dpet);
		doc_detail_doc_position = (TextView) findViewById(R.id.doc_detail_doc_position);
		doc_detail_doc_hospital = (TextView) findViewById(R.id.doc_detail_doc_hospital);
		doc_detail_doc_attention = (TextView) findViewById(R.id.doc_detail_doc_attention);

		doc_detail_good_at_rl = (RelativeLayout) findViewById(R.id.doc_detail_good_at_rl);
		doc_detail_technology = (TextView) findViewById(R.id.doc_detail_technology);

		doc_detail_service_gv = (GridView) findViewById(R.id.doc_detail_service_gv);

		doc_detail_eva_rl = (RelativeLayout)findViewById(R.id.doc_detail_eva_rl);
		
		doc_detail_eva_lv = (ListView) findViewById(R.id.doc_detail_eva_lv);

		// The title bar gets status 1, the back and share icons, the doctor's name as the title,
		// and this activity for clicks.
		topBarView.setTopBarToStatus(1, R.drawable.base_back, R.drawable.base_share, docModel.getDoc_name(), this);
	}

	@Override
	protected void initEvent() {
		doc_detail_good_at_rl.setOnClickListener(this);
		doc_detail_eva_rl.setOnClickListener(this);
		doc_detail_doc_attention.setOnClickListener(this);

		// Sets up the chat user and SDK before the grid listener that opens a chat is installed.
		initYLR();

		/**
		 * gridview监听
		 */
		doc_detail_service_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the first grid cell, position 0, does anything; it opens a chat with the
				// doctor's phone number as the contact. When the SDK state is not CONNECT_SUCCESS,
				// the tap silently does nothing.
				switch (position) {
				case 0:
					// 已连接时打开与医生的聊天
					if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS) {
						CCPAppManager.startChattingAction(DocDetailActivity.this, docModel.getPhone_num(), docModel.getDoc_name());
					}

					break;

				default:
					break;
				}
			}
		});
	}

	/**
	 * The waiting dialog shown here is dismissed at the end of onSuccess.
	 */
	private void initPageData() {
		showWaittingDialog();
		DocDetailToolWithParams param = new DocDetailToolWithParams();
		param.setDoc_id(docModel.getId());
		// Asynchronous; the reply arrives in onSuccess or onError of this activity.
		BasePostOperation.getInstance().onGetDocDetail(this, param, this);
	}

	/**
	 * 设置gridview
	 */
	private void initGridView() {
		// The grid is built from the intent's search model, not from the detail reply.
		gv_adapter = new DocDetailServiceGdAdapter(context, docModel);
		doc_detail_service_gv.setAdapter(gv_adapter);
		reSetGridViewParam(doc_detail_service_gv);
	}

	/**
	 * 设置listview
	 */
	private void initListView(ArrayList<DoctorEvalsModel> list) {
		lv_adapter = new DocDetailServiceLvAdapter(context, list);
		doc_detail_eva_lv.setAdapter(lv_adapter);
		reSetListViewParam(doc_detail_eva_lv);
	}

	/**
	 * Builds the chat client user from the stored login: the username is the id and the first name
	 * is the display name. The app key and token are read from preferences, falling back to their
	 * defaults. setClientUser runs before SDKCoreHelper.init so the SDK starts with this user.
	 */
	private void initYLR() {
		UserModel userModel = JFMConfig.getInstance().queryUserModel(this);// 获取登录信息

		ClientUser user = new ClientUser(userModel.getUsername());
		user.setUserName(userModel.getFirst_name());
		String appkey = ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_APPKEY.getId(),
		        (String) ECPreferenceSettings.SETTINGS_APPKEY.getDefaultValue());
		String token = ECPreferences.getSharedPreferences().getString(ECPreferenceSettings.SETTINGS_TOKEN.getId(),
		        (String) ECPreferenceSettings.SETTINGS_TOKEN.getDefaultValue());
		user.setAppKey(appkey);
		user.setAppToken(token);
		CCPAppManager.setClientUser(user);
		SDKCoreHelper.init(this);
	}

	/**
	 * API接口请求成功的回调
	 * @param method 请求方法名
	 * @param result 返回对象
	 */
	@Override
	public void onSuccess(String method, Object result) {
		// The reply is chosen by its class rather than by the method name, so both requests share
		// this one callback.
		if(result instanceof GetDocDetailToolWithResponse){
			response = (GetDocDetailToolWithResponse)result;
			docDetailPageModel = response.getSource();
			DocDetailModel docDetailModel = docDetailPageModel.getDoc();
				
			doc_detail_doc_name.setText(docDetailModel.getDoc_name());
			doc_detail_doc_dpet.setText(docDetailModel.getDepartment());
			doc_detail_doc_position.setText(docDetailModel.getTitle());
			doc_detail_doc_hospital.setText(docDetailModel.getHosp_name());
			doc_detail_technology.setText(docDetailModel.getAchivement());
				
			initGridView();
			// The evaluation list comes from the doctor model, while the follow state on the next
			// line comes from the page model.
			initListView(docDetailModel.getDoctorevals());
			setAttention(docDetailPageModel.isPatn_sub_doc());
		}
		else if(result instanceof SubscribeDocToolWithResponse){
			SubscribeDocToolWithResponse response = (SubscribeDocToolWithResponse)result;
			SubscribeDocModel subscribeDocModel = response.getSource();
			// The label shows the state the server returns, not a local toggle, so repeated taps
			// follow the server's answer.
			setAttention(subscribeDocModel.isPatn_sub_doc());
			
		}
		// Runs for both reply types and for any other result type.
		dismissWaittingDialog();
	
	}

	/**
	 * API接口错误的回调
	 * 
	 * @param method
	 *            请求方法名
	 * @param statusCode
	 *            错误码
	 * @param message
	 *            错误信息
	 */
	@Override
	public void onError(String method, int statusCode , String message) {
		// Only the numeric status code is shown; the message text is not used.
		showToast(statusCode + "");// 提示错误
	}
	
	/**
	 * Reuses the detail parameter class with only the doctor id set, and shows no waiting dialog;
	 * the reply comes back through onSuccess.
	 */
	private void doSubscribeDoc(){
		DocDetailToolWithParams param = new DocDetailToolWithParams();
		param.setDoc_id(docModel.getId());
		BasePostOperation.getInstance().onSubscribeDoc(this, param, this);
	}
	
	/**
	 * 设置关注或者非关注情况下显示的信息
	 */
	private void setAttention(boolean isAttention){
		// true shows "已关注" (followed); false shows "关注" (follow).
		if(isAttention){//已经关注
			doc_detail_doc_attention.setText("已关注");
		}else{//已经取消关注
			doc_detail_doc_attention.setText("关注");
		}
	}
	
}
