/*
 * Bottom sheet for picking historical typhoons, with a list of years, a list of typhoons, and
 * search, back and close controls. A year click is passed to ClickYearListener as a string.
 * Typhoon rows reach the second list only through updateHistoryTaifeng. The search button hands
 * the typhoon adapter's current selection to the same listener. All views and both adapters are
 * built in the constructor, so the dialog can be filled before it is shown.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.TaifeiHistoryDateAdapter;
import com.zaldenex.kantian.adapter.TaifengHistoryItemAdapter;
import com.zaldenex.kantian.bean.HistoryTaifengBean;
import com.zaldenex.kantian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TaifengHistoryDialog extends Dialog {
    ImageView iconClose = null;
    RecyclerView recyclerDate = null;
    RecyclerView recyclerTaifeng = null;

    /**
     * This adapter is created at the end of the constructor and shared by the search handler and
     * updateHistoryTaifeng. It also holds the user's selection.
     */
    private TaifengHistoryItemAdapter taiFengHistoryAdapter = null;

    private List<Integer> yearList = null;

    private ClickYearListener clickYearListener = null;

    public TaifengHistoryDialog(@NonNull Context context, List<Integer> yearList, ClickYearListener clickYearListener) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_taifei_history);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.yearList = yearList;
        this.clickYearListener = clickYearListener;
        iconClose = findViewById(R.id.icon_close);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search only goes ahead when at least one typhoon is selected. An empty selection
                // shows a toast and leaves the dialog open, and a non-empty selection is passed on
                // without dismissing it.
                if (!taiFengHistoryAdapter.getSelectList().isEmpty()) {
                    clickYearListener.clickSearch(taiFengHistoryAdapter.getSelectList());
                } else {
                    ToastUtils.showToast(getContext(), "请选择至少一个历史台风");
                }

            }
        });
        TextView tvBack = findViewById(R.id.tv_back);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerDate = findViewById(R.id.recycler_date);
        recyclerTaifeng = findViewById(R.id.recycler_taifeng);

        LinearLayoutManager dateLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerDate.setLayoutManager(dateLayoutManager);
        TaifeiHistoryDateAdapter taifeiHistoryDateAdapter = new TaifeiHistoryDateAdapter(yearList);
        recyclerDate.setAdapter(taifeiHistoryDateAdapter);
        // The first year is highlighted at the start, but clickYear is not called for it, so the
        // caller has to load that year's typhoons itself.
        taifeiHistoryDateAdapter.setSelectPostion(0);
        taifeiHistoryDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The Integer year is passed as its decimal string, and the highlight moves to the
                // clicked position only after the listener returns.
                clickYearListener.clickYear(yearList.get(i).toString());
                taifeiHistoryDateAdapter.setSelectPostion(i);
            }
        });
        LinearLayoutManager taifengLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerTaifeng.setLayoutManager(taifengLayoutManager);
        taiFengHistoryAdapter = new TaifengHistoryItemAdapter();
        recyclerTaifeng.setAdapter(taiFengHistoryAdapter);
    }

    public void updateHistoryTaifeng(ArrayList<HistoryTaifengBean.Taifeng> list) {
        // Replaces the typhoon rows. The adapter's backing list is emptied in place and the new
        // list is appended, so an empty list leaves the typhoon list blank.
        taiFengHistoryAdapter.getData().clear();
        taiFengHistoryAdapter.addData(list);
    }

    public interface ClickYearListener {
        void clickYear(String year);

        void clickSearch(ArrayList<String> selectList);
    }

}
