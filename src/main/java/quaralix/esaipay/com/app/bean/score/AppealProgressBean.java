package quaralix.esaipay.com.app.bean.score;

import java.io.Serializable;

/** One step of an appeal's progress: date, time, title and (for a refusal) the reason. */
public class AppealProgressBean implements Serializable {
    private String month;
    private String hours;
    private String title;
    private String reason;

    public AppealProgressBean(String month, String hours, String title, String reason) {
        this.month = month;
        this.hours = hours;
        this.title = title;
        this.reason = reason;
    }

    public String getMonth() {
        return month;
    }

    public String getHours() {
        return hours;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }
}
