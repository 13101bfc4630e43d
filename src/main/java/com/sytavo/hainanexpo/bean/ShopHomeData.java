package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * The mall home page. page_data is the list of PageData blocks as JSON text.
 * String getters give "" for a value the reply left out.
 */
public class ShopHomeData {
    private String page_data;

    public String getPage_data() {
        return page_data == null ? "" : page_data;
    }

    /**
     * One block of the home page; name is "image-adv", "magic-cube" or "goods".
     */
    public static class PageData {
        private String name;
        private DataDTO data;

        public String getName() {
            return name == null ? "" : name;
        }

        public DataDTO getData() {
            return data;
        }

        /**
         * The settings of a block: the image style and pictures, or the goods and their layout.
         */
        public static class DataDTO {
            private String image_tpl;
            private String list_style;
            private List<ImageListDTO> imageList;
            private List<BlockListDTO> blockList;
            private List<ShopsListBean.DataDTO.GoodsListDTO> goodsList;

            public String getImage_tpl() {
                return image_tpl == null ? "" : image_tpl;
            }

            public String getList_style() {
                return list_style == null ? "" : list_style;
            }

            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public List<BlockListDTO> getBlockList() {
                return blockList;
            }

            public List<ShopsListBean.DataDTO.GoodsListDTO> getGoodsList() {
                return goodsList;
            }

            /**
             * One picture of an "image-adv" block.
             */
            public static class ImageListDTO {
                private ImageDTO image;

                public ImageDTO getImage() {
                    return image;
                }
            }

            /**
             * One cell of a "magic-cube" block.
             */
            public static class BlockListDTO {
                private LinkDTO link;

                public LinkDTO getLink() {
                    return link;
                }

                /**
                 * The picture of the cell.
                 */
                public static class LinkDTO {
                    private ImageDTO image;

                    public ImageDTO getImage() {
                        return image;
                    }
                }
            }

            /**
             * A picture address.
             */
            public static class ImageDTO {
                private String src;

                public String getSrc() {
                    return src == null ? "" : src;
                }
            }
        }
    }
}
