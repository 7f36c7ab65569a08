/*
 * Shows chat sessions in one list, grouped under recency headers, with an optional loading or
 * no-more footer, and supports an edit mode with checkbox multi-select. The sessions have no
 * separate store: getAllSessions reads them back out of rows. Each change (set, add, remove,
 * footer change) rebuilds rows from that list and refreshes the whole list. The selected ids live
 * in selectedIds, which is shared by every SessionHolder checkbox listener and reported as a count
 * through the selection listener.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.AiSessionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AiSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for setFooterState; only LOADING and NO_MORE add a footer row, and NONE leaves the
     * list without one.
     */
    public static final int FOOTER_NONE = 0;
    public static final int FOOTER_LOADING = 1;
    public static final int FOOTER_NO_MORE = 2;

    /**
     * Stored in Row.type and returned unchanged by getItemViewType, so these are the values
     * onCreateViewHolder branches on.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SESSION = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Flattened display list of headers, then sessions, then at most one footer. It is also the
     * only place the session beans are kept.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Ids in the order they were checked, which getSelectedIdList keeps; checking the same id
     * twice stores it once.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private OnSessionClickListener listener;
    private OnSelectionChangeListener selectionListener;
    private boolean editMode = false;
    private int footerState = FOOTER_NONE;

    public interface OnSessionClickListener { void onSessionClick(AiSessionBean bean); }
    public interface OnSelectionChangeListener { void onSelectionChanged(int count); }

    public void setOnSessionClickListener(OnSessionClickListener l) { this.listener = l; }

    public void setOnSelectionChangeListener(OnSelectionChangeListener l) { this.selectionListener = l; }

    /**
     * Replaces every session and drops the selection. removeByIds and removeSelected also end
     * here, so any removal clears the selection too.
     */
    public void setSessions(List<AiSessionBean> list) {
        selectedIds.clear();
        rebuildRows(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page by reading the current sessions back out of rows, adding the new ones and
     * re-sorting the whole list; ids already present are not merged, so a repeated session shows
     * twice.
     */
    public void addSessions(List<AiSessionBean> list) {
        if (list == null || list.isEmpty()) return;
        List<AiSessionBean> merged = getAllSessions();
        merged.addAll(list);
        rebuildRows(merged);
        notifyDataSetChanged();
    }

    /** 底部状态：加载中 / 没有更多了。状态变化时整列表刷新。 */
    public void setFooterState(int state) {
        // An unchanged state returns early and avoids a full refresh.
        if (footerState == state) return;
        footerState = state;
        // The footer is the last row, so the rows are rebuilt with the sessions round-tripped
        // through getAllSessions.
        rebuildRows(getAllSessions());
        notifyDataSetChanged();
    }

    /**
     * Sorts newest first, then adds a header row whenever a session's group label differs from the
     * one before it. Example: two sessions from today and one from three days ago give rows 今天,
     * s1, s2, 最近7天, s3.
     */
    private void rebuildRows(List<AiSessionBean> list) {
        rows.clear();
        if (list == null) return;
        List<AiSessionBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, AiSessionAdapter::compareTimeDesc);
        String lastGroup = null;
        for (AiSessionBean bean : sorted) {
            String group = groupOf(bean);
            // A session with no parsable time has no group and is left out of rows, so it also
            // disappears from getAllSessions and from every later rebuild.
            if (group == null) continue;
            if (!group.equals(lastGroup)) {
                rows.add(new Row(group));
                lastGroup = group;
            }
            rows.add(new Row(bean));
        }
        // The footer goes after all sessions so it always sits at the bottom.
        if (footerState == FOOTER_LOADING || footerState == FOOTER_NO_MORE) {
            rows.add(new Row(footerState));
        }
    }

    /**
     * Leaving edit mode clears the selection. The listener is told the new count either way, so it
     * receives 0 on exit. The full refresh makes every bound SessionHolder re-apply checkbox
     * visibility.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
        if (!mode) selectedIds.clear();
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged(selectedIds.size());
    }

    public boolean isEditMode() { return editMode; }

    /**
     * Returns the live set, so changes made through it change the adapter's selection without a
     * refresh or listener call.
     */
    public Set<String> getSelectedIds() { return selectedIds; }

    /** 已选会话 id 的 List 快照 */
    public List<String> getSelectedIdList() {
        List<String> l = new ArrayList<>();
        if (selectedIds.isEmpty()) return l;
        l.addAll(selectedIds);
        return l;
    }

    /** 当前全部会话 id 的 List 快照 */
    public List<String> getAllSessionIdsList() {
        List<AiSessionBean> all = getAllSessions();
        List<String> l = new ArrayList<>();
        if (all.isEmpty()) return l;
        for (AiSessionBean session : all) l.add(session.getSession_id());
        return l;
    }

    /** 按给定 id 列表本地移除，并重建列表 */
    public int removeByIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) return 0;
        List<AiSessionBean> all = getAllSessions();
        int before = all.size();
        all.removeIf(s -> ids.contains(s.getSession_id()));
        int removed = before - all.size();
        setSessions(all);
        return removed;
    }

    /**
     * Same removal as removeByIds but driven by the current selection, which setSessions then
     * empties.
     */
    public int removeSelected() {
        if (selectedIds.isEmpty()) return 0;
        List<AiSessionBean> all = getAllSessions();
        int before = all.size();
        all.removeIf(s -> selectedIds.contains(s.getSession_id()));
        int removed = before - all.size();
        setSessions(all);
        return removed;
    }

    /**
     * Clears the footer row too, but footerState keeps its value, so the next rebuild adds the
     * footer again if it was LOADING or NO_MORE.
     */
    public void removeAll() {
        rows.clear();
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list from rows on each call, in display order, and skips header and footer
     * rows.
     */
    public List<AiSessionBean> getAllSessions() {
        List<AiSessionBean> list = new ArrayList<>();
        for (Row row : rows) {
            if (row.type == TYPE_SESSION && row.session != null) list.add(row.session);
        }
        return list;
    }

    @Override
    public int getItemViewType(int position) { return rows.get(position).type; }

    @Override
    public int getItemCount() { return rows.size(); }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Header and footer layouts are single TextViews; see their holders.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_ai_session_header, parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.item_ai_session_footer, parent, false));
        }
        // Any other view type falls through to a session row.
        return new SessionHolder(inflater.inflate(R.layout.item_ai_session, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the holder having been created for this row's own type.
        Row row = rows.get(position);
        if (row.type == TYPE_HEADER) {
            ((HeaderHolder) holder).bind(row.header);
        } else if (row.type == TYPE_FOOTER) {
            ((FooterHolder) holder).bind(row.footerState);
        } else {
            ((SessionHolder) holder).bind(row.session);
        }
    }

    // ---- 时间解析 / 分组 ----
    private static long parseTimeMs(AiSessionBean b) {
        // Uses the last active time and falls back to the create time when that is empty. Fewer
        // than 19 characters, or a parse failure, gives 0, which every caller treats as "no time".
        if (b == null) return 0;
        String ts = b.getLast_active_time();
        if (ts == null || ts.isEmpty()) ts = b.getCreate_time();
        if (ts == null || ts.length() < 19) return 0;
        try {
            // 截到秒级，去除其后的小数和时区偏移
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // Only the first 19 characters (yyyy-MM-ddTHH:mm:ss) are parsed, so any zone offset
            // after them is ignored and the time is read in the device's default time zone.
            Date d = sdf.parse(ts.substring(0, 19));
            return d != null ? d.getTime() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static int compareTimeDesc(AiSessionBean a, AiSessionBean b) {
        // Arguments are swapped for newest-first order; sessions with time 0 sort to the end.
        return Long.compare(parseTimeMs(b), parseTimeMs(a));
    }

    /**
     * Same calendar day gives 今天; within 7 × 24 hours gives 最近7天; otherwise the same year gives
     * the month and any other year gives the year. Returns null when there is no time.
     */
    private static String groupOf(AiSessionBean b) {
        long t = parseTimeMs(b);
        if (t <= 0) return null;
        Calendar now = Calendar.getInstance();
        Calendar sessionCal = Calendar.getInstance();
        sessionCal.setTimeInMillis(t);

        int nowYear = now.get(Calendar.YEAR);
        int sessionYear = sessionCal.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int sessionMonth = sessionCal.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int sessionDay = sessionCal.get(Calendar.DAY_OF_MONTH);

        if (sessionYear == nowYear && sessionMonth == nowMonth && sessionDay == nowDay) return "今天";

        // 604,800,000 ms. This is elapsed time, not calendar days.
        long sevenDay = 7L * 24 * 60 * 60 * 1000;   // 7天
        if (now.getTimeInMillis() - t <= sevenDay) return "最近7天";

        if(sessionYear ==nowYear){
            // Calendar.MONTH counts from zero, so a value of 2 shows as "3月".
            return (sessionMonth + 1)+"月";
        }

        return sessionYear + "年";
    }

    // ---- 行展示时间 ----
    // 今天            -> HH:mm
    // 7 天内          -> 星期X（如 星期五）
    // 今年（更早）    -> M月d日
    // 跨年            -> yyyy年M月d日
    private static String formatDisplayTime(AiSessionBean b) {
        long t = parseTimeMs(b);
        if (t <= 0) return "";
        Calendar sess = Calendar.getInstance();
        sess.setTimeInMillis(t);

        int sessYear = sess.get(Calendar.YEAR);
        int sessMonth = sess.get(Calendar.MONTH) + 1;
        int sessDay = sess.get(Calendar.DAY_OF_MONTH);
        int sessHour = sess.get(Calendar.HOUR_OF_DAY);
        int sessMinute = sess.get(Calendar.MINUTE);

        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);

        // 今天
        if (sessYear == nowYear && sessMonth == nowMonth && sessDay == nowDay) {
            // Zero-padded 24-hour time, for example hour 9, minute 5 gives "09:05".
            return String.format(Locale.getDefault(), "%02d:%02d", sessHour, sessMinute);
        }

        // 最近 7 天内
        long sevenDay = 7L * 24 * 60 * 60 * 1000;   // 7天
        if (now.getTimeInMillis() - t <= sevenDay) {
            // The weekday of the session itself, not of today.
            int dow = sess.get(Calendar.DAY_OF_WEEK);   // 1=周日 .. 7=周六
            return weekdayName(dow);
        }

        // 今年（更早）
        if (sessYear == nowYear) {
            return sessMonth + "月" + sessDay + "日";
        }

        // 跨年
        return sessYear + "年" + sessMonth + "月" + sessDay + "日";
    }

    /**
     * Maps Calendar's day constants to Chinese names; any other value gives an empty string.
     */
    private static String weekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.MONDAY: return "星期一";
            case Calendar.TUESDAY: return "星期二";
            case Calendar.WEDNESDAY: return "星期三";
            case Calendar.THURSDAY: return "星期四";
            case Calendar.FRIDAY: return "星期五";
            case Calendar.SATURDAY: return "星期六";
            case Calendar.SUNDAY: return "星期日";
            default: return "";
        }
    }

    /**
     * One row of the flattened list. Only the field that matches type is set; the others stay null
     * or FOOTER_NONE.
     */
    private static class Row {
        final int type;
        final String header;
        final AiSessionBean session;
        final int footerState;
        Row(String header) { this.type = TYPE_HEADER; this.header = header; this.session = null; this.footerState = FOOTER_NONE; }
        Row(AiSessionBean session) { this.type = TYPE_SESSION; this.session = session; this.header = null; this.footerState = FOOTER_NONE; }
        /**
         * The int overload builds a footer row, while the String overload builds a header.
         */
        Row(int footerState) { this.type = TYPE_FOOTER; this.footerState = footerState; this.header = null; this.session = null; }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;
        /**
         * The header layout's root view must itself be a TextView for this cast.
         */
        HeaderHolder(@NonNull View itemView) { super(itemView); tvHeader = (TextView) itemView; }
        void bind(String text) { tvHeader.setText(text); }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView tvFooter;
        FooterHolder(@NonNull View itemView) { super(itemView); tvFooter = (TextView) itemView; }
        void bind(int state) {
            // Any state other than NO_MORE shows the loading text.
            tvFooter.setText(state == FOOTER_NO_MORE ? "没有更多了~" : "加载中...");
        }
    }

    /**
     * Non-static so it can read editMode, selectedIds and both listeners of the enclosing adapter.
     */
    class SessionHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView tvTitle;
        TextView tvRelation;
        TextView tvTime;

        SessionHolder(@NonNull View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvRelation = itemView.findViewById(R.id.tv_relation);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        void bind(AiSessionBean bean) {
            tvTitle.setText(bean.getTitle());
            String relation = bean.getRelation();
            if (relation != null && !relation.isEmpty()) {
                tvRelation.setVisibility(View.VISIBLE);
                tvRelation.setText(relation);
                // "本人" gets the blue style; every other non-empty relation gets the green one.
                if ("本人".equals(relation)) {
                    tvRelation.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke_0080ff_corner_4);
                    tvRelation.setTextColor(Color.parseColor("#FF0080FF"));
                } else {
                    tvRelation.setBackgroundResource(R.drawable.bg_20b478_str_concer_4);
                    tvRelation.setTextColor(Color.parseColor("#FF20B478"));
                }
            } else {
                tvRelation.setVisibility(View.GONE);
            }
            tvTime.setText(formatDisplayTime(bean));

            final String sid = bean.getSession_id();
            // The listener is detached before setChecked; otherwise a recycled holder's old
            // listener would fire and add or remove the previous session's id.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(selectedIds.contains(sid));
            cbSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The listener captures sid, so a toggle always changes this bound session's id and
            // reports the new count.
            cbSelect.setOnCheckedChangeListener((btn, checked) -> {
                if (checked) selectedIds.add(sid); else selectedIds.remove(sid);
                if (selectionListener != null) selectionListener.onSelectionChanged(selectedIds.size());
            });

            // In edit mode a tap toggles the checkbox, which runs the listener above; otherwise it
            // opens the session.
            itemView.setOnClickListener(v -> {
                if (editMode) {
                    cbSelect.setChecked(!cbSelect.isChecked());
                } else if (listener != null) {
                    listener.onSessionClick(bean);
                }
            });
        }
    }
}
