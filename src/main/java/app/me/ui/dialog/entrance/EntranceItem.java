/*
 * What one entrance tile needs: a name, an icon, an optional size and a dispatch ID.
 */
package app.me.ui.dialog.entrance;

public interface EntranceItem {
    String getItemName();

    int getImgId();

    int getIconWidth();

    int getIconHeight();

    int getItemID();
}
