/*
 * Adapter for a RecyclerView that turns a list of InfoGirlNew into item_chat rows. Each row gets
 * an avatar loaded by Glide from the image URL and a name. A tap on the card or on the report icon
 * is handed to the OnClickIdol callback given at construction, with the item and its position.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;

public class ChatsAdapterNew extends RecyclerView.Adapter<ChatsAdapterNew.HotVH> {

    /**
     * Kept as the reference passed in, not copied, so changes the caller makes to the list are
     * seen on the next bind.
     */
    private ArrayList<InfoGirlNew> mIdolList;
    private Context context;
    public OnClickIdol mClick;

    public ChatsAdapterNew(Context activity, ArrayList<InfoGirlNew> idolList, OnClickIdol callback) {
        this.mIdolList = idolList;
        this.context = activity;
        this.mClick = callback;

    }

    @Override
    public HotVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HotVH(inflater.inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(HotVH holder, int position) {
        // Position is always below getItemCount, so only the first 30 entries are ever read.
        InfoGirlNew infoIdol = mIdolList.get(position);
        Glide.with(context).load(infoIdol.getUrlImageIdol()).into(holder.avatar);
        holder.name.setText(infoIdol.getNameIdol());


        // Listeners are set again on each bind because holders are recycled. Each one captures the
        // item and position of this bind.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickIdol(infoIdol, position);
            }
        });
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickReport(infoIdol, position);
            }
        });

    }


    /**
     * A null list gives zero rows, so onBindViewHolder never reads from it.
     */
    @Override
    public int getItemCount() {
        // At most 30 entries are shown, and never more than the list holds.
        if (mIdolList != null)
            return Math.min(30, mIdolList.size());
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Implemented by the screen that owns the list; both methods get the tapped item and its
     * adapter position.
     */
    public interface OnClickIdol {
        void clickIdol(InfoGirlNew infoGirl, int position);

        void clickReport(InfoGirlNew infoGirl, int position);

    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the layout
     * again.
     */
    class HotVH extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView avatar, report;
        private CardView card;

        public HotVH(View itemView) {
            super(itemView);



            name = itemView.findViewById(R.id.name);
            avatar = itemView.findViewById(R.id.thumb5);
            card = itemView.findViewById(R.id.card);
            report = itemView.findViewById(R.id.report);


        }
    }
}
