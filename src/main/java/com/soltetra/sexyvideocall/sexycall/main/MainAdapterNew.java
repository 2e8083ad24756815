/*
 * Binds a list of InfoGirlNew entries to grid cards: Glide loads each avatar by URL, and the name
 * and country are set as text. Each bind sets three new click listeners on the card, play and
 * report views, and each hands the entry and its position to the one OnClickIdol given at
 * construction. A null list counts as empty.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;

/**
 * Main grid card per InfoGirlNew. Taps on the card, its play button or its report button are
 * forwarded to OnClickIdol with the bind-time position.
 */
public class MainAdapterNew extends RecyclerView.Adapter<MainAdapterNew.HotVH> {

    /**
     * The caller's list is kept by reference, so its changes show only after the adapter is
     * notified.
     */
    private ArrayList<InfoGirlNew> mIdolList;
    private Context context;
    public OnClickIdol mClick;

    class HotVH extends RecyclerView.ViewHolder {
        private TextView name, country;
        private ImageView avatar;
        private View card, play, report;

        public HotVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            country = itemView.findViewById(R.id.country);
            avatar = itemView.findViewById(R.id.avatar);
            card = itemView.findViewById(R.id.card);
            play = itemView.findViewById(R.id.play);
            report = itemView.findViewById(R.id.report);
        }
    }

    public interface OnClickIdol {
        void clickIdol(int position, InfoGirlNew infoIdol);

        void clickPlay(int position, InfoGirlNew infoIdol);

        void clickReport(int position, InfoGirlNew infoIdol);
    }

    public MainAdapterNew(Context context, ArrayList<InfoGirlNew> mIdolList, OnClickIdol mClick) {
        this.mIdolList = mIdolList;
        this.context = context;
        this.mClick = mClick;
    }

    @Override
    public HotVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(HotVH holder, int position) {
        // The listeners capture this bind's position and entry, so a tap reports them as they were
        // when this card was last bound.
        final InfoGirlNew infoIdol = mIdolList.get(position);
        // Glide ties the load to the context given at construction, and into() replaces any
        // request still pending for this recycled ImageView.
        Glide.with(context).load(infoIdol.getUrlImageIdol()).into(holder.avatar);
        holder.name.setText(infoIdol.getNameIdol());
        holder.country.setText(infoIdol.getCountryIdol());

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickIdol(position, infoIdol);
            }
        });
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickPlay(position, infoIdol);
            }
        });
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickReport(position, infoIdol);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the grid stays empty instead of failing.
        return mIdolList != null ? mIdolList.size() : 0;
    }
}
