/*
 * Holds a response with an int code, a msg string and a nested DataBean describing one record. The
 * record has ids, instructions, an int complaintState, creation and audit time strings, a
 * failReason and four underscore-prefixed date and time strings. Each member is a plain private
 * field with a getter and setter. No date parsing or state mapping happens here, so every time is
 * returned exactly as the string that was set.
 */
package quaralix.esaipay.com.app.bean;

public class GetProviderComplaint {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds a single record, not a list, and is attached to the response only through setData.
     */
    public static class DataBean {

        private String id;
        private int accountNumberId;
        private String instructions;
        /**
         * complaintState is a bare int, and an unset field reads 0, so an unset state and a set 0
         * cannot be told apart here.
         */
        private int complaintState;
        /**
         * dateCreated and auditTime are whole strings, while _DateMonth, _DateHours,
         * _AuditTimeMonth and _AuditTimeHours are stored separately. Nothing here derives one set
         * from the other or keeps them consistent.
         */
        private String dateCreated;
        private String failReason;
        private String auditTime;
        /**
         * deductionsID is a long, accountNumberId an int and id a String, so the three identifiers
         * differ in type.
         */
        private long deductionsID;
        /**
         * The accessors keep the leading underscore, as get_DateMonth and set_DateMonth, and the
         * other three underscore fields follow the same pattern.
         */
        private String _DateMonth;
        private String _DateHours;
        private String _AuditTimeMonth;
        private String _AuditTimeHours;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAccountNumberId() {
            return accountNumberId;
        }

        public void setAccountNumberId(int accountNumberId) {
            this.accountNumberId = accountNumberId;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public int getComplaintState() {
            return complaintState;
        }

        public void setComplaintState(int complaintState) {
            this.complaintState = complaintState;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public long getDeductionsID() {
            return deductionsID;
        }

        public void setDeductionsID(long deductionsID) {
            this.deductionsID = deductionsID;
        }

        public String get_DateMonth() {
            return _DateMonth;
        }

        public void set_DateMonth(String _DateMonth) {
            this._DateMonth = _DateMonth;
        }

        public String get_DateHours() {
            return _DateHours;
        }

        public void set_DateHours(String _DateHours) {
            this._DateHours = _DateHours;
        }

        public String get_AuditTimeMonth() {
            return _AuditTimeMonth;
        }

        public void set_AuditTimeMonth(String _AuditTimeMonth) {
            this._AuditTimeMonth = _AuditTimeMonth;
        }

        public String get_AuditTimeHours() {
            return _AuditTimeHours;
        }

        public void set_AuditTimeHours(String _AuditTimeHours) {
            this._AuditTimeHours = _AuditTimeHours;
        }
    }
}
