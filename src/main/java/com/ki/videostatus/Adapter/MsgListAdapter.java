/*
 * Turns a list of messages into rows of the item_msg layout, each showing the message text and a
 * heart icon picked from its favourite flag. A tap on a row or on its heart goes to the callback
 * with the row position and the adapter's current list, and the callback decides what to do.
 * setitem swaps in a new list and redraws every row.
 */
package com.ki.videostatus.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

    Context context;
    ArrayList<ModelClass> al;
    MsgListCallback callback;

    public interface MsgListCallback {
        void onItemClicked(int pos, ArrayList<ModelClass> al);

        void onFav(int pos, ArrayList<ModelClass> al);
    }

    public MsgListAdapter(Context context, ArrayList<ModelClass> al, MsgListCallback callback, boolean ishindi, boolean ismsg) {
        this.context = context;
        this.al = al;
        this.callback = callback;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * isfav appear at the next bind; notifyDataSetChanged rebinds all rows.
     */
    public void setitem(ArrayList<ModelClass> al) {
        this.al = al;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_msg.setText(al.get(position).getMsg());
        // Set on every bind because rows are recycled; if it were skipped, a reused row would keep
        // the previous message's icon.
        holder.iv_fav.setImageResource(al.get(position).isIsfav() ? R.drawable.ic_fav : R.drawable.ic_unfav);
        // position is fixed when the row is bound, but al is the adapter field read at click time,
        // so after setitem the callback gets the new list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemClicked(position, al);
            }
        });
        holder.iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onFav(position, al);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of the list passed in last, so setitem also changes how many rows are shown.
        return al.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.iv_fav)
        ImageView iv_fav;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_msg and iv_fav from the inflated row; onBindViewHolder relies on this
            // having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
