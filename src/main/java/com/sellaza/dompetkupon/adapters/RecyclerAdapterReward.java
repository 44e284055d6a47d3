/*
 * Shows Reward objects as clickable rows in a RecyclerView. onCreateViewHolder inflates
 * item_reward_image, and onBindViewHolder hooks each row's ripple layout to the optional click
 * listener. setListData and resetListData swap the backing list and ask for a full rebind.
 */
package com.sellaza.dompetkupon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.sellaza.dompetkupon.R;
import com.sellaza.dompetkupon.models.Reward;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapterReward extends RecyclerView.Adapter<RecyclerAdapterReward.ViewHolder> {
    private Context ctx;

    /**
     * Replaced whole by the constructor and setters, never changed in place; must stay non-null
     * because getItemCount calls size on it.
     */
    private List<Reward> items = new ArrayList<>();

    /**
     * Null until setOnItemClickListener is called, so clicks before that do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Reward item, int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RecyclerAdapterReward(Context context, List<Reward> items) {
        this.items = items;
        ctx = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_reward;
        public MaterialRippleLayout lyt_parent;

        public ViewHolder(View v) {
            super(v);
            image_reward = v.findViewById(R.id.image_reward);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerAdapterReward.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_image, parent, false);
        return new RecyclerAdapterReward.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterReward.ViewHolder holder, final int position) {
        // The item and position are captured at bind time, so a click reports what the row held
        // when it was last bound; both setters call notifyDataSetChanged so rows rebind.
        final Reward reward = items.get(position);
        // Every row shows this same drawable, whatever the Reward's fields hold.
        holder.image_reward.setImageResource(R.drawable.ic_reward_item);
        holder.lyt_parent.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, reward, position);
            }
        });

    }

    public void setListData(List<Reward> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void resetListData() {
        // An empty list rather than null keeps getItemCount at 0 instead of failing.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
