package com.beltezo.messager.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.MessagerTextChoiceItemAdapter;
import com.beltezo.messager.adapter.listener.MessagerChoiceItemClickListener;
import com.beltezo.messager.model.MessagerChoiceText;
import com.beltezo.messager.widget.LinearRecyclerView;

/**
 * 客服内聊-选择消息: a service message with its choices listed under the text.
 */
public class MessagerChoiceTextItemViewBinder extends MessagerBaseTextItemViewBinder<MessagerChoiceText, MessagerChoiceTextItemViewBinder.ChoiceTextHolder> {

    private MessagerChoiceItemClickListener mChoiceItemClickListener;

    public void setChoiceItemClickListener(MessagerChoiceItemClickListener choiceItemClickListener) {
        this.mChoiceItemClickListener = choiceItemClickListener;
    }

    @Override
    protected ChoiceTextHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ChoiceTextHolder(inflater.inflate(R.layout.messager_item_choice_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(ChoiceTextHolder holder, MessagerChoiceText item) {
        holder.update(item);
        holder.updateListener(item, mTextItemClickListener);
        holder.updateChoices(item, mChoiceItemClickListener);
    }

    static class ChoiceTextHolder extends MessagerTextBaseHolder<MessagerChoiceText> {
        private final MessagerTextChoiceItemAdapter mChoiceAdapter = new MessagerTextChoiceItemAdapter();
        private final MessagerTextChoiceItemBinder mChoiceBinder = new MessagerTextChoiceItemBinder();

        ChoiceTextHolder(View itemView) {
            super(itemView);
            mChoiceAdapter.register(MessagerChoiceText.Choice.class, mChoiceBinder);
            LinearRecyclerView choiceList = (LinearRecyclerView) itemView.findViewById(R.id.messager_choice_list);
            choiceList.setAdapter(mChoiceAdapter);
        }

        void updateChoices(MessagerChoiceText item, MessagerChoiceItemClickListener listener) {
            mChoiceBinder.setChoiceItemClickListener(listener);
            mChoiceAdapter.setItems(item.getChoices());
            // The list view rebuilds its rows on this.
            mChoiceAdapter.notifyDataSetChanged();
        }
    }
}
