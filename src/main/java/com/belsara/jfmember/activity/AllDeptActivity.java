/*
 * Two-level department picker for finding a doctor. onCreate shows a waiting dialog and requests
 * all departments; onSuccess keeps the model list and fills the left list with department names. A
 * click on a main department then fills the right list with that department's sub-department
 * names. The main list and allDeptList are filled in the same order, so a row position indexes
 * both.
 */
package com.belsara.jfmember.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belsara.jfmember.R;
import com.belsara.jfmember.asynctask.ApiAsyncTasks;
import com.belsara.jfmember.entity.AllDeptModel;
import com.belsara.jfmember.entity.DeptMappingsModel;
import com.belsara.jfmember.entity.httpModelTool.AllDeptToolWithResponse;
import com.belsara.jfmember.service.BasePostOperation;
import com.belsara.jfmember.widget.ActivityWithCustom;
import com.belsara.jfmember.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包括主、次级科室的选择
 */
public class AllDeptActivity extends ActivityWithCustom implements ApiAsyncTasks.ApiRequestListener{

    private Context context = this;
    private ListView lv_main,lv_sub;
    private ArrayAdapter<String> main_adapter;
    private ArrayAdapter<String> sub_adapter;
    private List<String> main_list = new ArrayList<String>();
    private List<String> sub_list = new ArrayList<String>();
    private TopBarView topBarView;
    /**
     * Holds the last server result so that a main-list click position can be mapped back to its
     * model and sub-departments.
     */
    private List<AllDeptModel> allDeptList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alldept);
        initView();
        initEvent();

        // The waiting dialog is shown after the views are set up and is dismissed in onSuccess or
        // onError.
        showWaittingDialog();
        BasePostOperation.getInstance().onGetAllDept(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        topBarView = (TopBarView) findViewById(R.id.titlebar_head);
        lv_main = (ListView) findViewById(R.id.search_dpt_stub_main);
        lv_sub = (ListView) findViewById(R.id.search_dpt_stub_sub);
        topBarView.setTopBarToStatus(1,R.drawable.base_back,null,"按科室找医生",this);
    }

    @Override
    protected void initEvent() {
        lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i matches the index in allDeptList because initMainListView adds names in list
                // order.
                AllDeptModel main_item = allDeptList.get(i);
                List<DeptMappingsModel> sub_item = main_item.getDeptMappings();
                // The sub list is cleared before refilling; on the first click there is no adapter
                // yet and the list is still empty.
                if(lv_sub.getAdapter() != null){
                    sub_list.clear();
                }
                for(DeptMappingsModel model:sub_item){
                    sub_list.add(model.getSub_dept());
                }
                // A new adapter is built on each click over the same sub_list object.
                sub_adapter = new ArrayAdapter<String>(context,R.layout.search_dpt_sub_item,sub_list);
                lv_sub.setAdapter(sub_adapter);
            }
        });
    }

    @Override
    public void onSuccess(String method, Object result) {
        //监听接口
        Log.e("shit","shit");
        if(result instanceof AllDeptToolWithResponse){
            AllDeptToolWithResponse allDeptResponseModel = (AllDeptToolWithResponse) result;
            List<AllDeptModel> allDeptModel = allDeptResponseModel.getSource();
            allDeptList = allDeptModel;
            // A null source leaves the lists untouched, but the dialog is still dismissed below.
            if(allDeptModel != null){
                initMainListView(allDeptModel);
            }
        }
        dismissWaittingDialog();
    }

    @Override
    public void onError(String method, int statusCode, String message) {
        // The status code is shown as text; the message is not used.
        showToast(""+ statusCode);
        dismissWaittingDialog();
    }

    private void initMainListView(List<AllDeptModel> list){
        // Old names are cleared only when the new list has entries.
        if(list.size() > 0 && main_list != null){
            main_list.clear();
        }
        for(AllDeptModel allDeptModel:list){
                main_list.add(allDeptModel.getDept_name());
        }
        main_adapter = new ArrayAdapter<String>(context,R.layout.search_dpt_item,main_list);
        lv_main.setAdapter(main_adapter);
    }


}
