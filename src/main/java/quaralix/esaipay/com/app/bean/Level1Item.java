/*
 * A list entry made of a title string list and an id that always reports item type 1 to the
 * adapter library's MultiItemEntity contract.
 */
package quaralix.esaipay.com.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class Level1Item implements MultiItemEntity {
    public ArrayList<String> title;
    public String id;

    public Level1Item(ArrayList<String> title, String id) {
        this.title = title;
        this.id = id;
    }

    @Override
    public int getItemType() {
        // Fixed constant, so every instance is treated as the same item type.
        return 1;
    }
}
