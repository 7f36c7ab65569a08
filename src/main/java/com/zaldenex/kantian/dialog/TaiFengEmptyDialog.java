/*
 * Dialog about typhoon status with a search-history button and a close icon. The flag passed to
 * the constructor picks the wording. When it is 1, onCreate replaces the layout's description and
 * button label with fixed strings, and any other value keeps the layout's own text.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenex.kantian.R;

import java.util.Objects;

public class TaiFengEmptyDialog extends Dialog {
    TextView tvSerachHistory=null;
    TextView tvDesc=null;
    private SearchListener searchListener=null;
    private int flag=0;
    public TaiFengEmptyDialog(Context context,int flag,SearchListener searchListener) {
        super(context);
        this.searchListener=searchListener;
        this.flag=flag;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taifeng_empty);
        // requireNonNull throws if the dialog has no window, instead of skipping the transparent
        // background.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imgClose=findViewById(R.id.img_close);
        tvSerachHistory=findViewById(R.id.tv_search_history);
        tvDesc=findViewById(R.id.tv_desc);
        if(flag==1){
            tvDesc.setText("当前有活跃台风");
            tvSerachHistory.setText("去看看");
        }
        tvSerachHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, whatever text the button
                // shows, so one callback serves both flag values.
                dismiss();
                searchListener.clickSearchHistory();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    public interface SearchListener{
        void clickSearchHistory();
    }
}
