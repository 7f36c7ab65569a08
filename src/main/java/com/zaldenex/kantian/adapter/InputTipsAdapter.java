/*
 * Lists map search suggestions (AMap Tip objects) in a ListView-style view, one row per tip with
 * its name and, when present, its address. getView reuses a row's Holder stored in the view tag
 * and forwards row taps to the SubClickListener with the row position. settipList swaps the
 * backing list, and a null list yields zero rows.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.zaldenex.kantian.R;

import java.util.List;

/**搜索数据适配器
 *
 */
public class InputTipsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Tip> mListTips;
    private SubClickListener subClickListener;

    public InputTipsAdapter(Context context, List<Tip> tips){

        mContext = context;
        mListTips = tips;
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the list view draws no rows instead of failing.
        return mListTips != null ? mListTips.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListTips != null ? mListTips.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
         Holder holder;
        if(view == null){
            holder = new Holder();
//            LayoutInflater.from()是获取LayoutInflater对象，实际上是调用了Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);
            holder.mName = (TextView) view.findViewById(R.id.name);
            holder.mAddress = (TextView) view.findViewById(R.id.adress);
            holder.all_linearLayout=(LinearLayout)view.findViewById(R.id.all_linearLayout);
            // Keeping the Holder as the view tag lets a recycled row skip the findViewById
            // lookups.
            view.setTag(holder);
        }else{
            holder = (Holder) view.getTag();
        }
        // Covers a list set to null after rows were created; the row is returned without being
        // filled.
        if (mListTips == null) {
            return view;
        }
        holder.mName.setText(mListTips.get(position).getName());
        String adress = mListTips.get(position).getAddress();
        // A null or empty address hides the address line, so the name stands alone in the row.
        if((adress != null)&&(!adress.equals(""))){
            holder.mAddress.setVisibility(View.VISIBLE);
            holder.mAddress.setText(adress);
        }else{
            holder.mAddress.setVisibility(View.GONE);
        }
        holder.all_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps call the listener directly, so setsubClickListener must have been called
                // before rows can be tapped.
                subClickListener.OntopicClickListener(v,position);
            }
        });

        return view;
    }

    class Holder{
        LinearLayout all_linearLayout;
        TextView mName;
        TextView mAddress;
    }
    public void settipList(List<Tip> list){
        // Only the reference is replaced; rows show the new tips once the adapter is notified or
        // redrawn.
        mListTips = list;
    }

    public interface SubClickListener {
         public void OntopicClickListener(View view, int position);
    }

}
