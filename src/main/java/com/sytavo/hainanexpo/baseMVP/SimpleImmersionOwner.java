package com.sytavo.hainanexpo.baseMVP;

/**
 * <p>描述：沉浸式辅助器</p>
 * 需要使用沉浸式布局的fragment，实现此接口
 */
public interface SimpleImmersionOwner {

    /**
     * 是否可以使用沉浸式
     */
    boolean immersionBarEnabled();

    /**
     * 初始化沉浸式
     */
    void initImmersionBar();

}
