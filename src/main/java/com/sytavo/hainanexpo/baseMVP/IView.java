package com.sytavo.hainanexpo.baseMVP;

/**
 * @function 代表不同的view
 */
public interface IView {

    /**
     * @function 初始化布局模块id
     */
    int getLayoutId();

    /**
     * @function 初始化数据
     */
    void initData();

    /**
     * @function 初始化监听器
     */
    void initListener();

}
