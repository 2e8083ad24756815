/*
 * Binds a list of InfoGirlNew entries into item_popular rows, loading each avatar with Glide and
 * filling in the name and country text. Each row has three tap targets whose clicks go to the
 * OnClickIdol callback given at construction. The row body and the report icon pass the bound
 * position along with the item, while the call icon passes only the item. The adapter holds the
 * caller's list reference, so a change to that list shows only after the adapter is notified or
 * replaced.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;

public class PolpularAdapterNew extends RecyclerView.Adapter<PolpularAdapterNew.HotVH> {

    private ArrayList<InfoGirlNew> mIdolList;
    private Context context;
    public OnClickIdol mClick;

    /**
     * Holds the views of one row, looked up once when the row is inflated so that binding doesn't
     * repeat findViewById.
     */
    class HotVH extends RecyclerView.ViewHolder {
        private TextView name, country;
        private ImageView avatar;
        private RelativeLayout rLcLICK;
        private ImageView videoCall, report;


        public HotVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            country = itemView.findViewById(R.id.country);
            avatar = itemView.findViewById(R.id.avatar);
            rLcLICK = itemView.findViewById(R.id.rLcLICK);
            videoCall = itemView.findViewById(R.id.videoCall);
            report = itemView.findViewById(R.id.report);

        }
    }

    public interface OnClickIdol {
        void clickIdol(int postion, InfoGirlNew infoIdol);
        void clickVideoCall(InfoGirlNew infoIdol);
        void clickReport(int postion, InfoGirlNew infoIdol);
    }

    public PolpularAdapterNew(Context context, ArrayList<InfoGirlNew> mIdolList, OnClickIdol mClick) {
        this.mIdolList = mIdolList;
        this.context = context;
        this.mClick = mClick;
    }

    @Override
    public HotVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView, while the RecyclerView itself does the attaching.
        return new HotVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular, parent, false));
    }

    @Override
    public void onBindViewHolder(HotVH holder, int position) {
        // The listeners capture this bind-time position, so the value reported on click is the
        // index the row had when it was last bound.
        final InfoGirlNew infoIdol = mIdolList.get(position);
        // Glide ties this load to the context passed to the constructor, not to the parent view's
        // context.
        Glide.with(context).load(infoIdol.getUrlImageIdol()).into(holder.avatar);
        holder.name.setText(infoIdol.getNameIdol());
        holder.country.setText(infoIdol.getCountryIdol());

        holder.rLcLICK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickIdol(position, infoIdol);
            }
        });

        holder.videoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.clickVideoCall(infoIdol);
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
        // A null list is shown as empty instead of throwing.
        return mIdolList != null ? mIdolList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, so a single layout serves all items.
        return super.getItemViewType(position);
    }
}
