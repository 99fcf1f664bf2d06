/*
 * Grid adapter that shows one city name per cell from a list of ConfigItem. It keeps the list
 * reference it is given rather than a copy, so the count and the cells follow that list. Each cell
 * view is inflated once and its TextView is cached in a HotCityHolder tag for reuse.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {
    private Context context;
    private List<ConfigItem> cities;

    public HotCityGridAdapter(Context context, List<ConfigItem> hotCities){
        this.context = context;
        cities = hotCities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same city only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityHolder hotCityHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_hot_gridview_item, null);
            hotCityHolder = new HotCityHolder();
            hotCityHolder.cityName = (TextView) convertView.findViewById(R.id.city_hot_name_tv);
            convertView.setTag(hotCityHolder);
        }else {
            hotCityHolder = (HotCityHolder) convertView.getTag();
        }
        // Each bind sets the name, which overwrites the text left on a recycled cell.
        hotCityHolder.cityName.setText(cities.get(position).getName());

        return convertView;
    }

    class HotCityHolder {
        private TextView cityName;
    }
}
