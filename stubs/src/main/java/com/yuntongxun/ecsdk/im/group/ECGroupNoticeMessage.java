// Stand-in for the IM cloud SDK's ECGroupNoticeMessage: a group notice, carried as a Parcelable.
package com.yuntongxun.ecsdk.im.group;

import android.os.Parcel;
import android.os.Parcelable;

public class ECGroupNoticeMessage implements Parcelable {

	public ECGroupNoticeMessage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ECGroupNoticeMessage> CREATOR = new Creator<ECGroupNoticeMessage>() {
		@Override
		public ECGroupNoticeMessage createFromParcel(Parcel in) {
			return new ECGroupNoticeMessage();
		}

		@Override
		public ECGroupNoticeMessage[] newArray(int size) {
			return new ECGroupNoticeMessage[size];
		}
	};
}
