/*
 * Holds a list of cancellation reasons under payload, each carrying a sort value, a title, a
 * checked flag and an exception flag. The nested entry class only stores and returns these values.
 */
package quaralix.esaipay.com.app.bean.order;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 *  撤销原因bean
 */
public class CancelReasonBean extends BaseBean {


    /**
     * Null until setPayload is called; getPayload returns the list as stored, with no empty-list
     * default.
     */
    private List<PayloadBean> payload;


    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }




    /**
     * Field names start with a capital letter, so the boolean getters are named isChecked and
     * isIsException.
     */
    public static class PayloadBean {

        private int Sort;
        private String Title;
        private boolean Checked;
        private boolean IsException;

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public boolean isChecked() {
            return Checked;
        }

        public void setChecked(boolean Checked) {
            this.Checked = Checked;
        }

        /**
         * The doubled prefix is the name callers must use to read the IsException flag.
         */
        public boolean isIsException() {
            return IsException;
        }

        public void setIsException(boolean IsException) {
            this.IsException = IsException;
        }
    }
}
