/*
 * Supplies a RecyclerView header with a grid of hot cities and a line showing the current city.
 * The constructor copies the hot cities into its own list, and onCreateHolder inflates the header
 * layout. onBindHolder builds a new HotCityGridAdapter over that list and routes both kinds of
 * click to CityLoginHelper. updateCurrentCity stores a new name and calls the base class's
 * notifyHeaderChanged.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.List;

public class CityHeaderAdapter extends BaseHeaderAdapter {

    private HotCityGridAdapter hotCityAdapter;
    /**
     * This is the adapter's own copy, so later changes to the caller's list do not reach the grid;
     * the click handler indexes the same list, which keeps grid positions and cities in step.
     */
    private List<ConfigItem> cities = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private String currentCity;

    public CityHeaderAdapter(Context context, String name, String mobile, List referrals, List<ConfigItem> hotCities, String currentCity) {
        super(name, mobile, referrals);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null hotCities makes addAll throw NullPointerException.
        cities.addAll(hotCities);
        this.currentCity = currentCity;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, Object item) {
        HeaderViewHolder vh = (HeaderViewHolder) holder;
        //设置GridView属性
        hotCityAdapter = new HotCityGridAdapter(context, cities);
        vh.cityGrid.setAdapter(hotCityAdapter);
        vh.cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid is backed by this same cities list, so the clicked position maps
                // straight to the chosen city.
                CityLoginHelper.onCityLoginLoaded(context, cities.get(position));
            }
        });
        vh.currentCityName.setText(currentCity);
        //定位的城市不可点击
        vh.currentCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a name that lacks the fixed marker text starts a city login; a null
                // currentCity would throw NullPointerException here when clicked.
                if (!currentCity.contains("\u5b9a\u4f4d")) {
                    CityLoginHelper.loadCityLogin(context, currentCity);
                }
            }
        });
    }

    /**
     * Stores the new name, which the next onBindHolder shows, and notifies the header through the
     * base class.
     */
    public void updateCurrentCity(String city) {
        currentCity = city;
        super.notifyHeaderChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        GridView cityGrid;
        TextView currentCityName;

        public HeaderViewHolder(View view) {
            super(view);
            cityGrid = (GridView) view.findViewById(R.id.city_grid_view);
            currentCityName = (TextView) view.findViewById(R.id.current_city_name);
        }
    }
}
