/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sytavo.hainanexpo.widget.oneloginview;

public class OneLoginViewConfig {
}
