package com.sytavo.hainanexpo.baseMVP;

/**
 * @function 其实就是一个标记类,代表不同的model
 */
public class IModel {

}
