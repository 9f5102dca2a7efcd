/*
 * Wraps a single Boolean payload whose getter turns null into false, so it never returns null.
 */
package quaralix.esaipay.com.app.bean;

public class PayloadAsBooleanBean extends BaseBean{
   private Boolean payload;

   public Boolean getPayload(){
       return payload != null && payload;
   }

    public void setPayload(Boolean payload) {
        this.payload = payload;
    }
}
