/*
 * Holds a three-level place list for a picker: each entry has a name and a list of CityDTO, and
 * each CityDTO has a name and a list of area strings. Null names read as empty strings, and null
 * lists read as new empty lists.
 */
package com.sytavo.hainanexpo.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class LocalCityBean implements IPickerViewData {

    private String name;
    private List<CityDTO> city;

    public List<CityDTO> getCity() {
        return city==null?new ArrayList<>():city;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setCity(List<CityDTO> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityDTO {

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area==null?new ArrayList<>():area;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
