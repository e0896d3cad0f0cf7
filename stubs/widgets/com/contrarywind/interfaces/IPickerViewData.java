// Stands in for Android-PickerView 4.x (com.contrarywind): the label of an option item.
package com.contrarywind.interfaces;

/**
 * An option item implementing this is shown by getPickerViewText(); any other item by toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
