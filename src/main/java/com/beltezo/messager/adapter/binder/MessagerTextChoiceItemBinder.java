/*
 * Displays the options of a choice message as list rows. Each row shows one option's text and
 * forwards its click and long-click to a shared MessagerChoiceItemClickListener. The binder holds
 * the listener and passes it to each holder at bind time. As a result, setChoiceItemClickListener
 * only affects rows bound after it is called.
 */
package com.beltezo.messager.adapter.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.listener.MessagerChoiceItemClickListener;
import com.beltezo.messager.model.MessagerChoiceText;

import unnamed.BinderAdapter;

/**
 * 客服内聊-选择
 */
public class MessagerTextChoiceItemBinder extends BinderAdapter<MessagerChoiceText.Choice, MessagerTextChoiceItemBinder.ChoiceItemHolder> {
    private MessagerChoiceItemClickListener mChoiceItemClickListener;

    public void setChoiceItemClickListener(MessagerChoiceItemClickListener choiceItemClickListener) {
        this.mChoiceItemClickListener = choiceItemClickListener;
    }

    @Override
    protected ChoiceItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View choiceItemView = inflater.inflate(R.layout.messager_text_choice_item, parent, false);
        return new ChoiceItemHolder(choiceItemView);
    }

    @Override
    protected void onBindViewHolder(ChoiceItemHolder holder, MessagerChoiceText.Choice item) {
        holder.update(item);
        // Listeners are reattached on every bind, so a recycled holder always reports its current
        // item rather than a previous one.
        holder.updateListener(item, mChoiceItemClickListener);
    }

    static class ChoiceItemHolder extends RecyclerView.ViewHolder {
        TextView itemTv;

        public ChoiceItemHolder(View itemView) {
            super(itemView);
            itemTv = (TextView) itemView.findViewById(R.id.messager_text_choice_item);
        }

        void update(MessagerChoiceText.Choice item) {
            itemTv.setText(item.getText());
        }

        void updateListener(final MessagerChoiceText.Choice item,
                            final MessagerChoiceItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is taken at click time, so it follows later inserts or
                        // removals in the list.
                        listener.onMessagerChoiceItemClick(getAdapterPosition(), item);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set, so the long press is left unconsumed.
                    boolean handleRet = false;
                    if (listener != null) {
                        handleRet = listener.onMessagerChoiceItemLongClick(v, getAdapterPosition(), item);
                    }
                    return handleRet;
                }
            });
        }
    }
}
