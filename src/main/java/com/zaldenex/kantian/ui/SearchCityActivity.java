/*
 * Lets the user type a place keyword, shows live input tips under the search box and returns the
 * keyword to the caller. Each text change sends an asynchronous tip query for
 * Constants.DEFAULT_CITY. Responses that still match the box text reach onGetInputtips, which
 * replaces the list adapter and attaches a click handler. That handler copies the tapped tip's
 * coordinates and address into fields and puts the address back into the box. Submitting sets
 * result RESULT_CODE_KEYWORDS with the text under "KeyWord" and finishes. ButterKnife binding in
 * onCreate must run before initSearchView, which uses mSearchView.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.InputTipsAdapter;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener,SearchView.OnQueryTextListener,
        Inputtips.InputtipsListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.keyWord)
    SearchView mSearchView;
    @BindView(R.id.inputtip_list)
    ListView inputtip_list;
    @BindView(R.id.search_linearLayout)
    RelativeLayout search_linearLayout;
    @BindView(R.id.cancel)
    TextView cancel;
    private InputTipsAdapter mIntipAdapter;
    private List<Tip> mCurrentTipList;
    private String address;
    /**
     * Result code that the caller receives together with the "KeyWord" extra when a query is
     * submitted.
     */
    public static final int RESULT_CODE_KEYWORDS = 102;
    /**
     * Default coordinates, overwritten whenever a tip in the list is tapped.
     */
    double latitude = 40.080525;
    double longititude = 116.603039;
    /**
     * Stays null if the constructor below throws AMapException.
     */
    PoiSearch poiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);
        MyApplication.setActivity(this);
        //判断网络是否连接
        if (!NetWorkUtils.isNetworkConnected(SearchCityActivity.this)) {
            // 转到没有网络界面
            Intent intent = new Intent(SearchCityActivity.this, NoFindActivity.class);
            startActivity(intent);
            finish();
        }

        //poi查询条件类
        PoiSearch.Query query = new PoiSearch.Query("北京市", "", "");
        //设置每页最多返回多少条poiitem
        query.setPageSize(10);
        //设置查询页码
        query.setPageNum(1);
        //构造poisearch对象
        try {
            // The query asks for page 1 with at most 10 items per page.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
        } catch (AMapException e) {
            Log.e("AMapException","AMapException=="+e.toString());
        }

        initSearchView();
    }

    @OnClick({R.id.cancel})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.cancel:
                finish();
                break;
        }
    }

    private void initSearchView() {
        mSearchView.clearFocus();//清除焦点
        mSearchView.setOnQueryTextListener(SearchCityActivity.this);//设置查询文字监听器
        // Of the two setIconifiedByDefault calls below, the later false is the one that takes
        // effect.
        mSearchView.setIconified(false);//点击searchview的时候整个view扩大
        mSearchView.onActionViewExpanded();//展开searchview
        mSearchView.setIconifiedByDefault(true);//点击searchview设置输入框是否可见
        mSearchView.setSubmitButtonEnabled(false);//搜索按钮是否显示在搜索框内
        mSearchView.setIconifiedByDefault(false);//搜索框是否展开，false表示展开
        // 让searchview宽度等于屏幕宽度
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Width is the display width in pixels taken from getSize, and height fills the parent.
        RelativeLayout.LayoutParams searchViewLayoutParams =new RelativeLayout.LayoutParams(point.x, ViewGroup.LayoutParams.MATCH_PARENT);
        mSearchView.setLayoutParams(searchViewLayoutParams);
        //替换为转交给本Activity处理的查询文字监听器
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return SearchCityActivity.this.onQueryTextSubmit(newText);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return SearchCityActivity.this.onQueryTextChange(newText);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //让searchview不获取焦点，键盘不自动弹起
        search_linearLayout.setFocusable(true);
        search_linearLayout.setFocusableInTouchMode(true);
        search_linearLayout.requestFocus();
    }

    @Override
    public void onGetInputtips(List<Tip> mCurrentTipList, int rCode) {
        // Only result code 1000 replaces the stored list and adapter; any other code keeps the
        // previous list on screen.
        if (rCode == 1000) {
            this.mCurrentTipList=mCurrentTipList;
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < mCurrentTipList.size(); i++) {
                listString.add(mCurrentTipList.get(i).getName());
            }
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(),mCurrentTipList);
            inputtip_list.setAdapter(mIntipAdapter);
            inputtip_list.setVisibility(View.VISIBLE);
            mIntipAdapter.notifyDataSetChanged();
        }
        // With no adapter yet, for example when the first response was not code 1000, there is
        // nothing to attach a click handler to.
        if (mIntipAdapter == null) {
            return;
        }
        // The handler is reattached on every response and reads mCurrentTipList when the click
        // happens, so it always uses the latest list.
        mIntipAdapter.setsubClickListener(new InputTipsAdapter.SubClickListener() {
            @Override
            public void OntopicClickListener(View v, int position) {
                Tip tip=SearchCityActivity.this.mCurrentTipList.get(position);
                latitude = tip.getPoint().getLatitude();
                longititude = tip.getPoint().getLongitude();
                // Putting the address into the box with submit false changes the text without
                // finishing, and the text change starts a new tip request for that address.
                address = tip.getAddress();
                //Inputtips中的地址或名称
                mSearchView.setQuery(address,false);
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The keyword goes back to the caller under "KeyWord" with RESULT_CODE_KEYWORDS, and the
        // activity closes.
        Intent data =new Intent();
        data.putExtra("KeyWord",query);
        setResult(RESULT_CODE_KEYWORDS,data);
        finish();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Blank input such as "   " counts as empty, so no request is sent and the current tips
        // are cleared.
        if (!IsEmptyOrNullString(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, Constants.DEFAULT_CITY);
            Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
            // Each text change starts its own asynchronous request. The results come back through
            // onGetInputtips, unless the search box no longer holds this text.
            inputTips.setInputtipsListener((tipList, rCode) -> {
                // Example: if "ab" is typed and then "abc", a late response for "ab" no longer
                // equals the box text and is dropped.
                if (newText.equals(mSearchView.getQuery().toString())) onGetInputtips(tipList, rCode);
            });
            inputTips.requestInputtipsAsyn();
        }else {
            // Clears the stored list in place and notifies the adapter, so the shown tips can go
            // away without a new adapter.
            if (mIntipAdapter != null && mCurrentTipList !=null) {
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
        return false;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        Log.e("地理编码","经度" +poiResult.getPois().get(0).getLatLonPoint().getLongitude()+"韦度"+poiResult.getPois().get(0).getLatLonPoint().getLatitude());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * 判断字符串是否是null 或者是空。
     * @return boolean true:是null 或者 空 false:不是空和null
     */
    public static boolean IsEmptyOrNullString(String s) {
        // Trimming makes whitespace-only strings count as empty, for example "  " gives true and "
        // a " gives false.
        return (s == null) || (s.trim().length() == 0);
    }
}
