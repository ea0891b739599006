/*
 * Binds a list of MainItemData to rows that show a title and an icon, colored by running state,
 * with a play or pause button chosen by audio state. Row taps, play taps and pause taps each first
 * request an interstitial from AdsManager with a placement name. Each then forwards the position,
 * the item and whether the ad was shown to the single registered OnClickListener. The constructor
 * keeps the caller's list reference, so changes to that list show up after the adapter is
 * notified.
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

import com.belsanex.donttouch.MainItemData;
import com.belsanex.donttouch.R;
import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.ads.FirebaseParam;
import com.belsanex.donttouch.ads.HandleFireBase;

import java.util.ArrayList;

public class MainItemAdapter extends RecyclerView.Adapter<MainItemAdapter.MainItemViewHolder> {
    ArrayList<MainItemData> list;
    private OnClickListener onClickListener;
    private OnClickListener onPauseClick;
    private OnClickListener onPlayClick;
    private Activity activity;

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View form = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_view, parent, false);
        return new MainItemViewHolder(form);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MainItemData data = list.get(position);
        TextView txtName = holder.txtName;
        ImageView imgIcon = holder.imgIcon, imgPlay = holder.imgPlay, imgPause = holder.imgPause;
        LinearLayout imgBG = holder.imgBG;
        txtName.setText(data.getTitle());
        imgIcon.setImageResource(data.getIcon());
        // Both branches set the background and text color because recycled holders keep the
        // previous row's styling. Running rows are blue1 with white text, and the others use the
        // reverse.
        if (data.isRunning()) {
            imgBG.setBackgroundResource(R.color.blue1);
            txtName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));

        } else {
            imgBG.setBackgroundResource(R.color.white);
            txtName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.blue1));

        }
        // Exactly one of play or pause is visible for each row.
        if (data.isAudioPlaying()) {
            imgPlay.setVisibility(View.GONE);
            imgPause.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            imgPause.setVisibility(View.GONE);
        }
        holder.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad result is passed on as isShowAds, so the listener decides what to do
                // after an ad was shown. The placement name is play_audio.
                AdsManager.getInstance().showInter(shown -> onClickListener.onPlayClick(position, data,shown),"play_audio");
            }
        });
        holder.imgPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showInter(shown -> onClickListener.onPauseClick(position, data,shown),"pause_audio");
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a row tap does nothing: no event is logged and no ad is
                // requested.
                if (onClickListener != null) {
                    // Logs select_row with the row index before the ad request starts.
                    HandleFireBase.getInstance().LogEventWithParameter("select_row",new FirebaseParam("id", position));
                    AdsManager.getInstance().showInter(shown -> onClickListener.onClick(position, data,shown),"select_row");
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public MainItemAdapter(Activity activity, ArrayList<MainItemData> items) {
        this.list = items;
        this.activity = activity;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Looks up the child views once for each inflated row, so binding does not search the view
     * tree again.
     */
    public static class MainItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIcon, imgPlay, imgPause;
        LinearLayout imgBG;

        public MainItemViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            imgPause = itemView.findViewById(R.id.imgPause);
            imgBG = itemView.findViewById(R.id.imgBG);
        }
    }

    /**
     * isShowAds carries the shown flag that AdsManager.showInter passes to its callback.
     */
    public interface OnClickListener {
        void onClick(int position, MainItemData model,boolean isShowAds);

        void onPlayClick(int position, MainItemData model,boolean isShowAds);

        void onPauseClick(int position, MainItemData model,boolean isShowAds);
    }


}
