/*
 * Interface for holders of a MenuItemEntry, with a setter and a getter.
 */
package app.core;

public interface MenuItemView {
    public void setItemData(MenuItemEntry itemData);

    MenuItemEntry getItemData();
}
