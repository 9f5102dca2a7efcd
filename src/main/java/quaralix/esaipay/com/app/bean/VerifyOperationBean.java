/*
 * Holds a payload with a success flag, a code and a data string, in public fields with no
 * accessors.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/**
 * 修门师傅 操作前 位置检查 返回值
 */
public class VerifyOperationBean extends BaseBean implements Serializable {

    public Payload payload;

    /**
     * Also implements Serializable, so a field of this type does not block serializing the outer
     * object; its fields are a boolean and two Strings.
     */
    public static class Payload implements Serializable {
        public boolean success;
        public String code;
        public String data;
    }
}
