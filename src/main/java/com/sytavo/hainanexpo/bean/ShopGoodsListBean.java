package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * One page of the goods search.
 * String getters give "" for a value the reply left out.
 */
public class ShopGoodsListBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One goods item of the search result.
     */
    public static class DataDTO {
        private String goods_id;
        private String name;
        private String thumbnail;
        private double price;
        private String seller_name;
        private int buy_count;
        private int comment_num;

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getThumbnail() {
            return thumbnail == null ? "" : thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public int getComment_num() {
            return comment_num;
        }
    }
}
