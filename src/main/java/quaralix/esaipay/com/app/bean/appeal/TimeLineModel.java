/*
 * Holds one timeline entry, made of two message strings, a date string and an OrderStatus, and
 * implements Parcelable so it can pass through an Android Parcel. writeToParcel writes the three
 * strings and then the status ordinal. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Changing the order on only one side, or reordering the OrderStatus
 * constants, makes the reader assign values to the wrong fields.
 */
package quaralix.esaipay.com.app.bean.appeal;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineModel implements Parcelable {

    private String mMessage;
    private String mMessage2;
    private String mDate;
    private OrderStatus mStatus;


    public TimeLineModel() {
    }

    public TimeLineModel(String mMessage, String mMessage2, String mDate, OrderStatus mStatus) {
        this.mMessage = mMessage;
        this.mMessage2 = mMessage2;
        this.mDate = mDate;
        this.mStatus = mStatus;
    }

    public TimeLineModel(Parcel in) {
        mMessage = in.readString();
        mMessage2 = in.readString();
        mDate = in.readString();
        // The int is an OrderStatus ordinal, or -1 for a null status; for example, 1 becomes
        // ACTIVE and -1 becomes null.
        int tmpMStatus = in.readInt();
        mStatus = tmpMStatus == -1 ? null : OrderStatus.values()[tmpMStatus];
    }

    public static final Creator<TimeLineModel> CREATOR = new Creator<TimeLineModel>() {
        @Override
        public TimeLineModel createFromParcel(Parcel in) {
            return new TimeLineModel(in);
        }

        @Override
        public TimeLineModel[] newArray(int size) {
            return new TimeLineModel[size];
        }
    };

    public String getmMessage2() {
        return mMessage2;
    }

    public void setmMessage2(String mMessage2) {
        this.mMessage2 = mMessage2;
    }

    public String getMessage() {
        return mMessage;
    }

    public void semMessage(String message) {
        mMessage = message;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public OrderStatus getStatus() {
        return mStatus;
    }

    public void setStatus(OrderStatus status) {
        mStatus = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mMessage);
        parcel.writeString(mMessage2);
        parcel.writeString(mDate);
        // -1 is free to mark a null status because ordinals start at 0.
        parcel.writeInt(mStatus == null ? -1 : mStatus.ordinal());
    }
}
