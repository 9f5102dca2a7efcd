/*
 * One invitee row: a name, an indirect name and a turnover held as a long.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class InvitationList implements Serializable {
    private String name;
    /**
     * A long, so it holds whole numbers only and reads 0 when unset.
     */
    private long turnover;
    private String indirectName;

    public String getName() {
        return name;
    }

    public long getTurnover() {
        return turnover;
    }

    public String getIndirectName() {
        return indirectName;
    }
}
