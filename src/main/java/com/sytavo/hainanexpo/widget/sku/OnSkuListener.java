package com.sytavo.hainanexpo.widget.sku;

import com.sytavo.hainanexpo.bean.GoodsSkuBean;

/**
 * sku 选择监听
 */
public interface OnSkuListener {

    /**
     * 选择 sku 时触发
     *
     * @param skuAttr sku 属性
     */
    void onSelect(GoodsSkuBean.SpecListDTO skuAttr);

    /**
     * 取消选择 sku 时触发
     *
     * @param skuAttr sku 属性
     */
    void onUnselected(GoodsSkuBean.SpecListDTO skuAttr);

    /**
     * sku 确定触发
     *
     * @param sku sku
     */
    void onSkuSelected(GoodsSkuBean sku);
}
