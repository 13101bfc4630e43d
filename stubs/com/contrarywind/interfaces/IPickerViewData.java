// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), which no registry here serves: only what this app calls.
package com.contrarywind.interfaces;

/** An item that an options picker shows by this text rather than by toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
