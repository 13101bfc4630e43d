/*
 * Presents a four-level drill-down picker (province, city, county, town) in a single RecyclerView.
 * The shared list field is the adapter's data and is refilled with the rows of whichever level is
 * active, while type records that level. A row tap writes the chosen name into that level's header
 * label, saves its position and reports (type, position) to the registered listener; setCityList
 * is how the next level's rows are loaded and the level advanced. Tapping a header label goes back
 * to that level: its stored rows are reloaded, its saved row is re-selected and the deeper labels
 * are cleared.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LeftCategoryAdapter;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CityConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.sytavo.hainanexpo.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CitySelectDialog extends Dialog {

    private RecyclerView city_recy;
    private ImageView close_dialog;
    private List<CityConfigBean> provinceList = new ArrayList<>();
    private List<CityConfigBean> cityList = new ArrayList<>();
    private List<CityConfigBean> countyList = new ArrayList<>();
    private List<CityConfigBean> townList = new ArrayList<>();
    /**
     * Data list handed to cityListAdapter; it is cleared and refilled with a copy of the level
     * list being shown, rather than replaced.
     */
    private List<CityConfigBean> list = new ArrayList<>();
    private LeftCategoryAdapter cityListAdapter;
    private TextView select_province_text;
    private TextView select_city_text;
    private TextView select_county_text;
    private TextView select_town_text;
    // 0省、1市、2区、3镇
    private int type = 0;
    /**
     * Last tapped row per level, passed to setSelectedPosition when the user returns to that level
     * through its header; each stays 0 until a row is tapped at that level.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int countyPosition = 0;
    private int townPosition = 0;

    private CityListItemClickListener itemClickListener;

    /**
     * dataList seeds the province level and list mirrors it, so the dialog starts at type 0; the
     * views are bound later, in onCreate.
     */
    public CitySelectDialog(Context context, int themeResId, List<CityConfigBean> dataList) {
        super(context, themeResId);
        // 添加数据
        provinceList.addAll(dataList);
        list.clear();
        list.addAll(provinceList);
    }

    private void initView(){
        close_dialog = findViewById(R.id.close_dialog);
        select_province_text = findViewById(R.id.select_province_text);
        select_city_text = findViewById(R.id.select_city_text);
        select_county_text = findViewById(R.id.select_county_text);
        select_town_text = findViewById(R.id.select_town_text);
        city_recy = findViewById(R.id.city_recy);
        city_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts on list, which already matches provinceList from the constructor, so the first
        // clicks resolve to the right names.
        cityListAdapter = new LeftCategoryAdapter(list);
        city_recy.setAdapter(cityListAdapter);
        close_dialog.setOnClickListener(v -> dismiss());
        cityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // type picks the header that receives the name. For example, tapping the third row
                // at type 1 shows the city label with list.get(2)'s local name and sets
                // cityPosition to 2. The province label is never hidden here, only updated.
                if (type == 0) {
                    select_province_text.setText(list.get(position).getLocal_name());
                    provincePosition = position;
                } else if (type == 1) {
                    select_city_text.setVisibility(View.VISIBLE);
                    select_city_text.setText(list.get(position).getLocal_name());
                    cityPosition = position;
                } else if (type == 2) {
                    select_county_text.setVisibility(View.VISIBLE);
                    select_county_text.setText(list.get(position).getLocal_name());
                    countyPosition = position;
                } else if (type == 3) {
                    select_town_text.setVisibility(View.VISIBLE);
                    select_town_text.setText(list.get(position).getLocal_name());
                    townPosition = position;
                }
                // position is an index into the list at the current level, so the listener must
                // map it against its own data for that same level.
                if (itemClickListener != null) {
                    itemClickListener.setOnCityListItemClickListener(type, position);
                }
            }
        });

        // Going back to provinces blanks and hides the city, county and town labels; the stored
        // sub-level lists and their saved positions are not cleared.
        select_province_text.setOnClickListener(v -> {
            list.clear();
            list.addAll(provinceList);
            cityListAdapter.setList(list);
            cityListAdapter.setSelectedPosition(provincePosition);
            select_city_text.setVisibility(View.GONE);
            select_city_text.setText("");
            select_county_text.setVisibility(View.GONE);
            select_county_text.setText("");
            select_town_text.setVisibility(View.GONE);
            select_town_text.setText("");
            type = 0;
        });

        // Returns to the city level; only the county and town labels below it are reset, and the
        // province label keeps its text.
        select_city_text.setOnClickListener(v -> {
            list.clear();
            list.addAll(cityList);
            cityListAdapter.setList(list);
            cityListAdapter.setSelectedPosition(cityPosition);
            select_county_text.setVisibility(View.GONE);
            select_county_text.setText("");
            select_town_text.setVisibility(View.GONE);
            select_town_text.setText("");
            type = 1;
        });

        select_county_text.setOnClickListener(v -> {
            list.clear();
            list.addAll(countyList);
            cityListAdapter.setList(list);
            select_town_text.setVisibility(View.GONE);
            select_town_text.setText("");
            cityListAdapter.setSelectedPosition(countyPosition);
            type = 2;
        });

        // Town is the deepest level, so there are no labels below it to reset.
        select_town_text.setOnClickListener(v -> {
            list.clear();
            list.addAll(townList);
            cityListAdapter.setList(list);
            cityListAdapter.setSelectedPosition(townPosition);
            type = 3;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_select_layout);
        // Full width and one third of the screen height, by integer division; a 2400 px tall
        // screen gives 800 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()/3);
        setCanceledOnTouchOutside(true);
        // Runs after setContentView so that findViewById can find the views of the inflated
        // layout.
        initView();
    }

    /**
     * Replaces one level's stored rows and makes that level current. The parameter shadows the
     * field, hence this.cityList. Call it only after onCreate, because it pushes the rows into
     * cityListAdapter, which initView creates. A type outside 0–3 still sets this.type but leaves
     * list unchanged.
     */
    public void setCityList(List<CityConfigBean> cityList, int type){
        // 0省、1市、2区、3镇
        this.type = type;
        if(type == 0){
            if(provinceList != null) {
                provinceList.clear();
            }
            provinceList.addAll(cityList);
            list.clear();
            list.addAll(provinceList);
        } else if(type == 1){
            if(this.cityList != null) {
                this.cityList.clear();
            }
            this.cityList.addAll(cityList);
            list.clear();
            list.addAll(this.cityList);
        } else if(type == 2){
            if(countyList != null) {
                countyList.clear();
            }
            countyList.addAll(cityList);
            list.clear();
            list.addAll(this.countyList);
        } else if(type == 3){
            if(townList != null) {
                townList.clear();
            }
            townList.addAll(cityList);
            list.clear();
            list.addAll(this.townList);
        }
        cityListAdapter.setList(list);
    }

    /**
     * type is the level, 0 to 3, that was current at the tap; position is the row index in that
     * level's list.
     */
    public interface CityListItemClickListener{
        void setOnCityListItemClickListener(int type, int position);
    }

    public void setOnCityListItemClickListener(CityListItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }
}
