/*
 * Runs a search screen for SearchDocModel entries. The keyword from the starting intent fills the
 * search box and is sent at once through BasePostOperation.onSearchDoc. The reply arrives in
 * onSuccess or onError, and each of them closes the wait dialog opened before the request. Results
 * are copied into lv_Models and shown through MySearchDocAdapter. Tapping a row opens the detail
 * screen, or the login screen when no user is stored. Three drop-down popups are built from fixed
 * label lists, and the click handler keeps at most one of them open.
 */
package com.belsara.jfmember.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.activity.chtting.SDKCoreHelper;
import com.belsara.jfmember.adapter.MySearchDocAdapter;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.core.CCPAppManager;
import com.belsara.jfmember.entity.SearchDocModel;
import com.belsara.jfmember.entity.httpModelTool.SearchDocToolWithResponse;
import com.belsara.jfmember.entity.httpModelTool.SearchDocToolWithParams;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.method.JFMConfig;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.yuntongxun.ecsdk.ECDevice;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener {

  static String TAG = "SearchActivity";
  Context context = this;

  ImageView search_back, search_confirm;
  RelativeLayout search_dpt_rl, search_service_rl, search_sort_rl;
  TextView search_dpt_text, search_service_text, search_sort_text;
  EditText search_keyword;
  ListView listview;
  private String keyword;
  /**
   * Backing list for the result rows; the adapter built in initListView and listviewClick both
   * read it, so a tapped position indexes the same model that row shows.
   */
  private ArrayList<SearchDocModel> lv_Models = new ArrayList<SearchDocModel>();

  private MySearchDocAdapter lv_adapter;


  /**
   * TYPE codes handed to MyAdapter to choose a row layout; getView handles 1 for department rows
   * and 3 and 4 for service and sort rows.
   */
  static int DPT_STUB_MAIN = 1;
  static int DPT_STUB_SUB = 2;
  static int SERVICE_STUB = 3;
  static int SORT_STUB = 4;


  /**
   * The popups' views and adapters, set by initAllPopWindow.
   */
  private ListView list_dpt_main;
  private MyAdapter main_adapter;

  private ListView list_service;
  private MyAdapter service_adapter;

  private ListView list_sort;
  private MyAdapter sort_adapter;

  private PopupWindow search_dpt;
  private PopupWindow search_service;
  private PopupWindow search_sort;

  boolean isDpt = false;
  boolean isService = false;
  boolean isSort = false;

  ArrayList<String> arrayList_dpt_main = new ArrayList<String>();
  ArrayList<String> arrayList_dpt_sub = new ArrayList<String>();
  ArrayList<String> arrayList_service = new ArrayList<String>();
  ArrayList<String> arrayList_sort = new ArrayList<String>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    // The order matters: keyword is read before initView copies it into the search box, and the
    // lists are filled before the popup adapters are built over them. The popups exist before any
    // click reaches onClick, which calls isShowing on each. onSearchDoc runs last to send the
    // first request.
    keyword = getIntent().getStringExtra("keyword");
    initView();
    initEvent();
    initData();
    initAllPopWindow();
    onSearchDoc();
  }

  @Override
  public void onClick(View v) {
    // Each filter header toggles its own popup: a second tap closes it, and opening it first
    // closes the other two, so only one drop-down shows at a time. All three hang below
    // search_dpt_rl, so they open at the same place whichever header was tapped.
    switch (v.getId()) {
      case R.id.search_dpt_rl:
        if (search_dpt.isShowing()) {
          search_dpt.dismiss();
        } else {
          if (search_service.isShowing()) {
            search_service.dismiss();
          }
          if (search_sort.isShowing()) {
            search_sort.dismiss();
          }
          search_dpt.showAsDropDown(search_dpt_rl);
        }
        break;
      case R.id.search_service_rl:
        if (search_service.isShowing()) {
          search_service.dismiss();
        } else {
          if (search_dpt.isShowing()) {
            search_dpt.dismiss();
          }
          if (search_sort.isShowing()) {
            search_sort.dismiss();
          }
          search_service.showAsDropDown(search_dpt_rl);
        }
        break;
      case R.id.search_sort_rl:
        if (search_sort.isShowing()) {
          search_sort.dismiss();
        } else {
          if (search_dpt.isShowing()) {
            search_dpt.dismiss();
          }
          if (search_service.isShowing()) {
            search_service.dismiss();
          }
          search_sort.showAsDropDown(search_dpt_rl);
        }
        break;
      case R.id.base_search_back: {
        // The popups are closed before finish so none stays attached to the window of a finishing
        // activity.
        search_dpt.dismiss();
        search_service.dismiss();
        search_sort.dismiss();
        finish();
        break;
      }
      case R.id.base_sreach_confirm: {
        // The typed text, trimmed, replaces the keyword from the intent, and a new request goes
        // out with it; initListView then replaces the rows.
        keyword = search_keyword.getText().toString().trim();
        onSearchDoc();
        break;
      }
      default:
        break;
    }
  }

  public void initData() {

    // Fixed labels for the department, service and sort popups; initAllPopWindow builds an adapter
    // over each list, so this method runs before it.
    arrayList_dpt_main.add("内科");
    arrayList_dpt_main.add("康复科");
    arrayList_dpt_main.add("妇产科");
    arrayList_dpt_main.add("儿科");
    arrayList_dpt_main.add("骨科");
    arrayList_dpt_main.add("口腔科");
    arrayList_dpt_main.add("眼科");
    arrayList_dpt_main.add("精神科");

    arrayList_service.add("全部服务");
    arrayList_service.add("图文咨询");
    arrayList_service.add("电话咨询");
    arrayList_service.add("视频咨询");
    arrayList_service.add("套餐咨询");
    arrayList_service.add("预约加号");

    arrayList_sort.add("综合排序");
    arrayList_sort.add("评论最高");
    arrayList_sort.add("职称从高到低");
    arrayList_sort.add("职称从低到高");
    arrayList_sort.add("价格从高到低");
    arrayList_sort.add("价格从低到高");
  }

  @SuppressLint("InflateParams")
  public void initAllPopWindow() {

    View view_dpt = getLayoutInflater().inflate(R.layout.search_dpt_stub, null, false);
    // The department popup has a fixed height of 700 pixels, while the other two wrap their
    // content; all three span mScreenWidth.
    search_dpt = new PopupWindow(view_dpt, mScreenWidth, 700);

    // 初始化listview,并设置点击监听
    list_dpt_main = (ListView) view_dpt.findViewById(R.id.search_dpt_stub_main);
    main_adapter = new MyAdapter(context, arrayList_dpt_main, DPT_STUB_MAIN);
    list_dpt_main.setAdapter(main_adapter);
    list_dpt_main.setOnItemClickListener(listDptMainClick);
    //初始化服务
    View view_service = getLayoutInflater().inflate(R.layout.search_service_stub, null, false);
    search_service = new PopupWindow(view_service, mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    list_service = (ListView) view_service.findViewById(R.id.search_service_stub_main);
    service_adapter = new MyAdapter(context, arrayList_service, SERVICE_STUB);
    list_service.setAdapter(service_adapter);
    list_service.setOnItemClickListener(listServiceClick);
    //初始化排序
    View view_sort = getLayoutInflater().inflate(R.layout.search_sort_stub, null, false);
    search_sort = new PopupWindow(view_sort, mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    list_sort = (ListView) view_sort.findViewById(R.id.search_sort_stub_main);
    sort_adapter = new MyAdapter(context, arrayList_sort, SORT_STUB);
    list_sort.setAdapter(sort_adapter);
    list_sort.setOnItemClickListener(listSortClick);
  }

  @Override
  protected void initView() {
    search_back = (ImageView) findViewById(R.id.base_search_back);
    search_confirm = (ImageView) findViewById(R.id.base_sreach_confirm);
    search_dpt_text = (TextView) findViewById(R.id.search_dpt_text);
    search_service_text = (TextView) findViewById(R.id.search_service_text);
    search_sort_text = (TextView) findViewById(R.id.search_sort_text);
    search_dpt_rl = (RelativeLayout) findViewById(R.id.search_dpt_rl);
    search_service_rl = (RelativeLayout) findViewById(R.id.search_service_rl);
    search_sort_rl = (RelativeLayout) findViewById(R.id.search_sort_rl);
    search_keyword = (EditText) findViewById(R.id.base_search_edt);
    // keyword must already hold the intent extra here, which onCreate reads before calling this
    // method; a missing extra leaves it null.
    search_keyword.setText(keyword);
    listview = (ListView) findViewById(R.id.search_listview);
  }

  private void loadSubList(String key) {

  }

  @Override
  protected void initEvent() {
    search_back.setOnClickListener(this);
    search_confirm.setOnClickListener(this);
    search_dpt_rl.setOnClickListener(this);
    search_service_rl.setOnClickListener(this);
    search_sort_rl.setOnClickListener(this);
    listview.setOnItemClickListener(listviewClick);
  }

  /**
   * Row adapter shared by the three popups; it reads the list it was given by reference and picks
   * the row layout by TYPE.
   */
  public class MyAdapter extends BaseAdapter {
    private ArrayList<String> list;
    private Context context;
    private LayoutInflater inflater;
    private int TYPE;

    public MyAdapter(Context context, ArrayList<String> list, int TYPE) {
      this.context = context;
      this.list = list;
      this.TYPE = TYPE;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {

      ViewHolder holder = null;

      // The inflater is fetched again from the context on every getView call.
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // A recycled view keeps its ViewHolder as its tag, so only a newly inflated row pays for
      // findViewById; both paths then set the text for this position. Service and sort rows share
      // one layout and one text id.
      switch (TYPE) {
        case 1:
          if (view == null) {
            view = inflater.inflate(R.layout.search_dpt_item, null);
            holder = new ViewHolder();
            holder.innerText = (TextView) view.findViewById(R.id.search_dpt_text);
            holder.innerText.setText(list.get(position));
            view.setTag(holder);
          } else {
            holder = (ViewHolder) view.getTag();
            holder.innerText.setText(list.get(position));
          }

          break;

        case 3:
          if (view == null) {
            view = inflater.inflate(R.layout.search_service_sort_item, null);
            holder = new ViewHolder();
            holder.innerText = (TextView) view.findViewById(R.id.search_service_sort_text);
            holder.innerText.setText(list.get(position));
            view.setTag(holder);
          } else {
            holder = (ViewHolder) view.getTag();
            holder.innerText.setText(list.get(position));
          }
          break;
        case 4:
          if (view == null) {
            view = inflater.inflate(R.layout.search_service_sort_item, null);
            holder = new ViewHolder();
            holder.innerText = (TextView) view.findViewById(R.id.search_service_sort_text);
            holder.innerText.setText(list.get(position));
            view.setTag(holder);
          } else {
            holder = (ViewHolder) view.getTag();
            holder.innerText.setText(list.get(position));
          }
          break;

        default:
          break;
      }

      return view;
    }
  }

  public class ViewHolder {
    TextView innerText;
  }

  @Override
  public void onSuccess(String method, Object result) {
    // Only a SearchDocToolWithResponse with a non-null source changes the list; any other result
    // leaves the old rows in place, but the wait dialog is closed either way.
    if (result instanceof SearchDocToolWithResponse) {
      SearchDocToolWithResponse searchDocToolWithResponse = (SearchDocToolWithResponse) result;
      List<SearchDocModel> models = searchDocToolWithResponse.getSource();
      if (models != null) {
        initListView(models);
      }
    }
    dismissWaittingDialog();
  }

  @Override
  public void onError(String method, int statusCode, String errorMsg) {
    // Shows the server message and closes the wait dialog opened by onSearchDoc, leaving the
    // current rows unchanged.
    showToast(errorMsg);
    dismissWaittingDialog();
  }

  /**
   * The rows are replaced by the new models, so an empty result empties the list. A new adapter is
   * attached on each call.
   */
  private void initListView(List<SearchDocModel> list) {
    lv_Models.clear();
    for (SearchDocModel searchDocModel : list) {
      lv_Models.add(searchDocModel);

    }
    lv_adapter = new MySearchDocAdapter(context, lv_Models);
    listview.setAdapter(lv_adapter);

  }

  private void onSearchDoc() {
    // The dialog shown here is closed by onSuccess or onError of this activity, which is passed as
    // the listener. The request carries only the current keyword; the popup choices are not part
    // of it.
    showWaittingDialog();
    SearchDocToolWithParams param = new SearchDocToolWithParams();
    param.setKeyword(keyword);
    BasePostOperation.getInstance().onSearchDoc(context, param, this);
  }

  private AdapterView.OnItemClickListener listDptMainClick = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Reads the label of the tapped department row and passes it to loadSubList.
      TextView innerText = (TextView) view.findViewById(R.id.search_dpt_text);
      loadSubList(innerText.getText().toString());
    }
  };

  private AdapterView.OnItemClickListener listServiceClick = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      TextView innerText = (TextView) view.findViewById(R.id.search_service_sort_text);
    }
  };

  private AdapterView.OnItemClickListener listSortClick = new AdapterView.OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      TextView innerText = (TextView) view.findViewById(R.id.search_service_sort_text);
    }
  };

  private AdapterView.OnItemClickListener listviewClick = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      // The position maps into lv_Models, the list the current adapter was built from. With no
      // user model stored, the login screen opens instead of the detail screen, and the tapped
      // model is not passed to it.
      SearchDocModel model = lv_Models.get(position);
      if (JFMConfig.getInstance().queryUserModel(SearchActivity.this) == null) {
        Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
        startActivity(intent);
      } else

      {
        Intent intent_doc_detail = new Intent(SearchActivity.this, DocDetailActivity.class);
        // The whole model travels as the "doc_detail" extra for DocDetailActivity to read.
        intent_doc_detail.putExtra("doc_detail", model);
        startActivity(intent_doc_detail);
      }

    }
  };

  private void toChattingView(SearchDocModel model) {
    // A chat starts only while the SDK reports CONNECT_SUCCESS, using the model's phone number and
    // name; any other state shows a wait message and does nothing more.
    if (SDKCoreHelper.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS) {
      CCPAppManager.startChattingAction(this, model.getPhone_num(), model.getDoc_name());
    } else {
      showToast("正在连接通讯服务器,请稍等");
    }
  }
}
