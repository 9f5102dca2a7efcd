/*
 * BaseBean plus two strings, checkType and auditResult, read as returned.
 */
package quaralix.esaipay.com.app.bean;

public class BaseData extends BaseBean {
    private String checkType;
    private String auditResult;

    public String getCheckType() {
        return checkType;
    }

    public String getAuditResult() {
        return auditResult;
    }
}
