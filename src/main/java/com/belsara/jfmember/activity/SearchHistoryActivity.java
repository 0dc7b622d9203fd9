/*
 * Lists saved search keywords from MySharePreferences and lets the user run one, type a new one,
 * delete one or clear them all. Every search goes through jumpToSearch, which saves the keyword
 * before opening SearchActivity. onResume rebuilds the list, so the saved keyword shows on return.
 * historyList is the one list shared by loadData, the adapter and the delete callback: initList
 * clears it, refills it from storage and sets a new adapter over it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsara.jfmember.Interface.ListItemClickHelp;
import com.belsara.jfmember.R;
import com.belsara.jfmember.util.MySharePreferences;
import com.belsara.jfmember.widget.ActivityWithCustom;

import java.util.ArrayList;

public class SearchHistoryActivity extends ActivityWithCustom implements ListItemClickHelp {
  static String TAG = "SearchHistoryActivity";

  private Context context = this;

  private ListView search_history_list;
  private EditText search_history_edt;

  private MySharePreferences sharePreferences = MySharePreferences.getInstance();

  private ImageView search_history_back, search_history_gotosearch;
  private RelativeLayout clean_all_history;

  private ArrayList<String> historyList = new ArrayList<>();
  private Myadapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_searchistory);
    initView();
    initEvent();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reloads on each resume rather than once in onCreate, so entries saved or removed while
    // another screen was on top appear here.
    initList();
  }

  @Override
  protected void initView() {
    search_history_back = (ImageView) findViewById(R.id.base_search_back);
    search_history_edt = (EditText) findViewById(R.id.base_search_edt);
    search_history_gotosearch = (ImageView) findViewById(R.id.base_sreach_confirm);
    clean_all_history = (RelativeLayout) findViewById(R.id.search_history_list_button);
    search_history_list = (ListView) findViewById(R.id.search_history_list);
  }

  @Override
  protected void initEvent() {
    search_history_back.setOnClickListener(this);
    search_history_gotosearch.setOnClickListener(this);
    clean_all_history.setOnClickListener(this);
    search_history_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row at a position equal to the list size lies past the last history entry, so it is
        // ignored.
        if (position != historyList.size()) {
          TextView tv = (TextView) view.findViewById(R.id.search_history_item_string);
          String keyword = tv.getText().toString().trim();

          jumpToSearch(keyword);
        }
      }
    });

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.base_search_back:
        finish();
        break;
      case R.id.base_sreach_confirm:
        // The length is checked after trimming, so input of only spaces is refused too.
        if (search_history_edt.getText().toString().trim().length() == 0) {
          Toast.makeText(context, "请先输入要搜索的关键字！", Toast.LENGTH_SHORT).show();
        } else {
          String keyword = search_history_edt.getText().toString().trim();
          jumpToSearch(keyword);
        }
        break;
      case R.id.search_history_list_button:
          MySharePreferences.getInstance();
          // Clears the stored history, then initList reloads from storage, which now yields an
          // empty list.
          MySharePreferences.delAllSearchHistory();
          initList();

        break;
    }
  }

  protected ArrayList<String> loadData() {
    String[] searchHistory = sharePreferences.getSearchHistory();
    // A null or literal "null" first entry counts as no history. Otherwise each entry that is
    // non-null, non-empty and not "null" is appended; for example {"a", "", "null", "b"} gives [a,
    // b]. Because this method appends to historyList, initList clears it first to avoid doubled
    // rows. It reads index 0, so the stored array must have at least one element.
    if (searchHistory[0] != null && !"null".equals(searchHistory[0])) {
      for (String item : searchHistory) {
        if (item != null && !"".equals(item) && !"null".equals(item)) {
          historyList.add(item);
        }
      }

      return historyList;
    } else {
      return historyList;
    }
  }

  private void initList() {
    historyList.clear();

    mAdapter = new Myadapter(context, loadData(), this);
    search_history_list.setAdapter(mAdapter);
    reSetListViewParam(search_history_list);
  }

  private void jumpToSearch(String keyword) {
    sharePreferences.saveSearchHistory(keyword);
    Intent intent_search = new Intent(context, SearchActivity.class);
    intent_search.putExtra("keyword", keyword);
    startActivity(intent_search);
  }

  @Override
  public void onClick(View item, View widget, int position, int which) {

    // The position comes from the delete icon's tag and matches historyList, because the adapter
    // shows that same list. The remaining entries are written back in order and replace the stored
    // history: deleting position 1 of [a, b, c] stores [a, c]. initList then reloads from storage.
    historyList.remove(position);

    String[] history = new String[historyList.size()];

    for (int i = 0; i < historyList.size(); i++) {
      history[i] = historyList.get(i);
    }

    MySharePreferences.getInstance();
    MySharePreferences.updateSearchHistory(history);
    initList();
  }

  public class Myadapter extends BaseAdapter implements View.OnClickListener {
    private ArrayList<String> list;
    private Context context;
    private ListItemClickHelp clickHelp;
    private LayoutInflater inflater;

    public Myadapter(Context context, ArrayList<String> list, ListItemClickHelp callback) {
      this.context = context;
      this.list = list;
      this.clickHelp = callback;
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
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      ViewHolder holder = new ViewHolder();

      if (view == null) {
        view = inflater.inflate(R.layout.search_history_item, null);
        holder.search_history_item_string =
                (TextView) view.findViewById(R.id.search_history_item_string);
        holder.search_history_item_del = (ImageView) view.findViewById(R.id.search_history_item_del);
        view.setTag(holder);
      } else {
        holder = (ViewHolder) view.getTag();
      }
      // The text, listener and position tag are set on every bind, not only on inflation, because
      // a recycled row can show another position; a stale tag would delete the wrong entry.
      holder.search_history_item_string.setText(list.get(position));
      holder.search_history_item_del.setOnClickListener(this);
      holder.search_history_item_del.setTag(position);

      return view;
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()) {

        case R.id.search_history_item_del:
          // The tapped icon is passed as both views and its position tag as both indices; the
          // activity's callback uses only the position.
          clickHelp.onClick(v, v, (Integer) v.getTag(), (Integer) v.getTag());

          break;
      }
    }
  }

  public static class ViewHolder {
    TextView search_history_item_string, search_history_item_button;
    ImageView search_history_item_del;

  }
}
