// Stand-in for the IM cloud SDK's ECMessageNotify: a notice about a message (e.g. read or revoked), carried as a Parcelable.
package com.yuntongxun.ecsdk.im;

import android.os.Parcel;
import android.os.Parcelable;

public class ECMessageNotify implements Parcelable {

	public ECMessageNotify() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ECMessageNotify> CREATOR = new Creator<ECMessageNotify>() {
		@Override
		public ECMessageNotify createFromParcel(Parcel in) {
			return new ECMessageNotify();
		}

		@Override
		public ECMessageNotify[] newArray(int size) {
			return new ECMessageNotify[size];
		}
	};
}
