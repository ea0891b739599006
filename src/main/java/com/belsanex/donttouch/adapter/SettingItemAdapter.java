/*
 * Binds SettingItemData to icon rows whose background marks running state. Row taps go straight to
 * a single OnClickListener with the position and item, with no ad step. The constructor keeps the
 * caller's list reference, and the row count follows that list's size.
 */
package com.belsanex.donttouch.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.donttouch.R;
import com.belsanex.donttouch.SettingItemData;

import java.util.ArrayList;

public class SettingItemAdapter extends RecyclerView.Adapter<SettingItemAdapter.SettingItemViewHolder> {
    ArrayList<SettingItemData> list;
    private OnClickListener onClickListener;

    private Activity activity;

    @NonNull
    @Override
    public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View form = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_view, parent, false);
        return new SettingItemViewHolder(form);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingItemViewHolder holder, @SuppressLint("RecyclerView") int position) {

        SettingItemData data = list.get(position);
        ImageView imgIcon = holder.imgIcon;
        LinearLayout imgBG = holder.imgBG;
        imgIcon.setImageResource(data.getIcon());
        // The background is set in both branches because recycled holders otherwise keep the
        // previous row's color. Running rows are blue1 and the others are white.
        if (data.isRunning()) {
            imgBG.setBackgroundResource(R.color.blue1);

        } else {
            imgBG.setBackgroundResource(R.color.white);

        }

        // Captures the bind-time position, so after the list changes a notify call is needed for
        // taps to report current indexes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnClickListener is called, taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(position, data);

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The list is stored as given, not copied, so later changes to it affect getItemCount and
     * binding.
     */
    public SettingItemAdapter(Activity activity, ArrayList<SettingItemData> items) {
        this.list = items;
        this.activity = activity;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Looks up the child views once for each inflated row, so binding reads the cached fields
     * instead of searching the tree.
     */
    public static class SettingItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIcon, imgPlay, imgPause;
        LinearLayout imgBG;

        public SettingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            imgPause = itemView.findViewById(R.id.imgPause);
            imgBG = itemView.findViewById(R.id.imgBG);
        }
    }

    public interface OnClickListener {
        void onClick(int position, SettingItemData model);

    }


}
