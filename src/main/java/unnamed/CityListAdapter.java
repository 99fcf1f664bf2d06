/*
 * Renders a sectioned city list in a RecyclerView by overriding SectionAdapter's create and bind
 * hooks for two row kinds. Index rows show the section string, and city rows show a ConfigItem's
 * name. A city whose position value is 3 is greyed out and gets a maintenance suffix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltezo.sms.R;

/**
 * 城市列表适配器
 */
public class CityListAdapter extends SectionAdapter<ConfigItem> {

    /**
     * The inflater is built once from the constructor's context and reused for both row layouts.
     */
    private LayoutInflater inflater;
    private Context context;

    public CityListAdapter(Context context) {
        inflater=LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder createIndexViewHolder(ViewGroup parent) {
        View indexView=inflater.inflate(R.layout.city_item_index,parent,false);
        return new IndexViewHolder(indexView);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view=inflater.inflate(R.layout.city_recyclerview_item,parent,false);
        return new CityItemViewHolder(view);
    }

    @Override
    public void bindIndexViewHolder(RecyclerView.ViewHolder baseHolder, String index) {
        IndexViewHolder holder= (IndexViewHolder) baseHolder;
        holder.indexView.setText(index);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder baseHolder, ConfigItem baseItem) {
        CityItemViewHolder holder= (CityItemViewHolder) baseHolder;
        // A position value of 3 selects the maintenance look: the "(维护中)" suffix plus the
        // three_level_gray colour resource.
        if (baseItem.getPosition()==3){
            holder.cityNameView.setText(baseItem.getName()+"(维护中)");
            holder.cityNameView.setTextColor(context.getResources().getColor(R.color.three_level_gray));
        }else{
            // Both branches set the colour because holders are recycled. Without resetting to
            // black, a row reused from a maintenance item would stay grey.
            holder.cityNameView.setTextColor(Color.BLACK);
            holder.cityNameView.setText(baseItem.getName());
        }

    }

    class IndexViewHolder extends RecyclerView.ViewHolder{
        TextView indexView;
        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView= (TextView) itemView.findViewById(R.id.index_tv);
        }
    }
    class CityItemViewHolder extends RecyclerView.ViewHolder{
        TextView cityNameView;
        public CityItemViewHolder(View itemView) {
            super(itemView);
            cityNameView= (TextView) itemView.findViewById(R.id.city_name_tv) ;
        }
    }

}
