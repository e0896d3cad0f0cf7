/*
 * Lists map places from PoiItem results, showing the title and the snippet address. The type fixed
 * at construction decides highlighting: with type 0 only the first row's title uses the theme
 * colour, and with any other type every title is dark. Row taps report the position so the caller
 * can read the PoiItem from its list.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 地图选点的地址列表：名称和详细地址。type 0 为地图中心周边（第一行是中心点，用主题色），1 为关键字搜索结果。
 */
public class MapAdsAdapter extends RecyclerView.Adapter<MapAdsAdapter.ViewHolder> {

    Context context;
    List<PoiItem> list;
    /**
     * This is set only in the constructor and has no setter, so switching between highlight modes
     * needs a new adapter instance.
     */
    int type;
    OnItemClickListener onItemClickListener;

    public MapAdsAdapter(Context context, List<PoiItem> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_map_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PoiItem poiItem = list.get(position);
        holder.tvTitleMapAds.setText(poiItem.getTitle());
        holder.tvAddressMapAds.setText(poiItem.getSnippet());
        // The colour is set for every row so a reused holder does not keep a highlight. With type
        // 1, position 0 is dark.
        holder.tvTitleMapAds.setTextColor(ContextCompat.getColor(context, type == 0 && position == 0 ? R.color.themeColor : R.color.color1E));
        // The position comes from bind time, and the listener is used without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleMapAds;
        TextView tvAddressMapAds;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitleMapAds = itemView.findViewById(R.id.tv_title_map_ads);
            tvAddressMapAds = itemView.findViewById(R.id.tv_address_map_ads);
        }
    }
}
