/*
 * RecyclerView adapter that draws each AiMessageBean as a user bubble or an AI bubble, chosen by
 * isUser. Binding sets visibility from the loading, streaming, combined and attachment state. Taps
 * and long presses become AiMessageEventBean posts on the default EventBus, carrying a type code,
 * the message and its current adapter position. A partial rebind with the speak-status payload
 * updates only the speak icon. setMessages swaps the list reference without notifying the
 * RecyclerView.
 */
package com.zaldenex.kantian.ai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.ai.bean.AiMessageBean;
import com.zaldenex.kantian.ai.bean.AiMessageEventBean;
import com.zaldenex.kantian.databinding.ItemChatAiMessageBinding;
import com.zaldenex.kantian.databinding.ItemChatUserMessageBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 聊天列表：用户消息与 AI 回答两种气泡，按钮操作通过 EventBus 发给页面。
 */
public class ChatAIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_USER = 0;
    private static final int TYPE_AI = 1;
    private final Context context;
    private List<AiMessageBean> messages;

    public ChatAIAdapter(Context context, List<AiMessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setMessages(List<AiMessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).isUser() ? TYPE_USER : TYPE_AI;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_USER) {
            return new UserHolder(ItemChatUserMessageBinding.inflate(inflater, parent, false));
        }
        return new AiHolder(ItemChatAiMessageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // For this payload on an AI holder, only the speak icon is refreshed. Any other payload,
        // or a user holder, falls back to the full bind.
        if (payloads.contains("payload_speek_status") && holder instanceof AiHolder) {
            ((AiHolder) holder).b.imgSpeak.setSelected(messages.get(position).getSpeekSatus());
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiMessageBean bean = messages.get(position);
        // Null text is shown as empty and is copied as empty.
        String text = bean.getAdvice() == null ? "" : bean.getAdvice();
        if (holder instanceof UserHolder) {
            ItemChatUserMessageBinding b = ((UserHolder) holder).b;
            b.messageText.setText(text);
            // The attachment row is hidden when fileUrls is null or empty.
            b.linFileLayout.setVisibility(bean.getFileUrls() == null || bean.getFileUrls().isEmpty() ? View.GONE : View.VISIBLE);
            // 长按重新编辑
            b.messageText.setOnLongClickListener(v -> post(3, holder));
            // User bubbles stop here, and everything below applies only to AI holders.
            return;
        }
        ItemChatAiMessageBinding b = ((AiHolder) holder).b;
        b.cardviewLoading.setVisibility(bean.isLoading() ? View.VISIBLE : View.GONE);
        b.messageText.setMarkdownText(text);
        // The action bar stays hidden while the answer is loading or still streaming.
        b.constraintLayoutBottom.setVisibility(bean.isLoading() || bean.getStreaming() ? View.GONE : View.VISIBLE);
        // iscombined equal to 1 shows the combined row and hides the plain one; any other value
        // does the reverse.
        b.linJh.setVisibility(bean.getIscombined() == 1 ? View.VISIBLE : View.GONE);
        b.linNoJh.setVisibility(bean.getIscombined() == 1 ? View.GONE : View.VISIBLE);
        b.tvMember.setText(bean.getCombined_name());
        b.imgSpeak.setSelected(bean.getSpeekSatus());
        // Type codes posted by this adapter are 1 for the speak card, 8 for the again card, 4 for
        // a long press on the answer and 3 for a long press on a user bubble.
        b.cardviewSpeek.setOnClickListener(v -> post(1, holder));
        b.cardviewAgain.setOnClickListener(v -> post(8, holder));
        b.messageText.setOnLongClickListener(v -> post(4, holder));
        b.cardviewCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard gets the answer with Markdown marks and tables stripped, not the raw
            // Markdown.
            cm.setPrimaryClip(ClipData.newPlainText("ai", MarkdownToPlainText.removeMarkdownAndTables(text)));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        });
        // The popup receives the position read at click time, not at bind time.
        b.cardviewMore.setOnClickListener(v -> new MoreMenuPopup(context).show(v, bean, holder.getBindingAdapterPosition()));
    }

    /**
     * Reads the position at event time because the holder may have moved since it was bound. A
     * negative position means the holder is no longer bound, so nothing is posted and false is
     * returned, leaving the long press unconsumed.
     */
    private boolean post(int type, RecyclerView.ViewHolder holder) {
        int index = holder.getBindingAdapterPosition();
        if (index < 0) return false;
        AiMessageEventBean event = new AiMessageEventBean();
        event.setAiMessageBean(messages.get(index));
        event.setType(type);
        event.setIndex(index);
        EventBus.getDefault().post(event);
        return true;
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ItemChatUserMessageBinding b;

        UserHolder(ItemChatUserMessageBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    static class AiHolder extends RecyclerView.ViewHolder {
        final ItemChatAiMessageBinding b;

        AiHolder(ItemChatAiMessageBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
